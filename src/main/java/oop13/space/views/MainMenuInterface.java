package oop13.space.views;

/**
 * Interface used by the Controller to work with MainMenu.
 *
 */
public interface MainMenuInterface {

	/**
	 * Make the Controller able to communicate with the MainMenu.
	 * 
	 * @param o:
	 * 			An observer used for the MainMenu.
	 */
	void attachObserver(MainMenu.MainMenuObserver o);
	
}
