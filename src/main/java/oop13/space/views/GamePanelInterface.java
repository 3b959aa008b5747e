package oop13.space.views;

import javax.swing.JLabel;

/**
 * 
 * This interface define the method to attach the controller to the view.
 *
 *
 */
public interface GamePanelInterface {

	/**
	 * This method is called when the Game changes.
	 */
	void gameChanged();

	/**
	 * Method called to get the lives label used to set the number of lives.
	 * @return a JLabel.
	 */
	JLabel getLivesLabel();

	/**
	 * Method called to get the score label used to set the value the score changed.
	 * @return a JLabel.
	 */
	JLabel getScoreLabel();

	/**
	 * Attaches the controller to the view.
	 * @param o
	 * 	the interface of the controller to be the observer of this view.
	 */
	void attachObserver(GamePanel.GamePanelObserver o);
}
