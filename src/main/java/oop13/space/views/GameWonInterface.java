package oop13.space.views;

import javax.swing.JLabel;

/**
 * 
 * This interface define the method to attach the controller to the view.
 *
 *
 */
public interface GameWonInterface {

	/**
	 * Method to get Score Label in order to update it.
	 * @return a JLabel.
	 */
	JLabel getScoreLabel();

	/**
	 * Method used by the controller to attach itself to the view.
	 * @param o
	 * 	The interface of the controller, the controller has to implement this interface in order to
	 *  be the observer of this view.
	 */
	void attachObserver(GameWon.GameWonObserver o);
}
