package oop13.space.views;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Interface used by the Controller to work with SubmitScore.
 *
 */

public interface SubmitScoreInterface {
    /**
     * 
     * @return frame
     */
    JFrame getFrame();

    /**
     * 
     * @return text field
     */
    JTextField getTextField();

    /**
     * 
     * @param observer
     */
    void attachObserver(SubmitScore.SubmitScoreObserver observer);
}
