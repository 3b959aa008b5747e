package oop13.space.views;

/**
 * This interface define the method to attach the controller to the view.
 *
 */
public interface HighScoreInterface {

	/**
	 * This method allows to attach the Controller as observer of this view.
	 * @param o
	 * 	The interface to be implemented by the Controller (or another class) in order to
	 *  use methods of this class.
	 */
    void attachObserver(HighScoreGUI.HighScoreObserver o);
}
