package oop13.space.views;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * 
 * This interface define the method to attach the controller to the view.
 *
 *
 */
public interface GameOverInterface {

	/**
	 *  Returns the button of submit to get alias for the highscores.
	 * @return a JButton.
	 */
	JButton getSubmitButton();

	/**
	 * Returns the score Label, done because for each game the score will be different.
	 * @return a JLabel.
	 */
	JLabel getScoreLabel();

	/**
	 * Attaches the controller to the view.
	 * @param o
	 * 	the interface of the controller to be the observer of this view.
	 */
	void attachObserver(GameOver.GameOverObserver o);
}
