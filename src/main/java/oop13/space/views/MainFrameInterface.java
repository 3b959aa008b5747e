package oop13.space.views;

import javax.swing.JPanel;

/**
 * 
 * This interface define the method to attach the controller to the view.
 *
 *
 */
public interface MainFrameInterface {

	/**
	 * Method to get the Main menu of the view.
	 * @return a MainMenu.
	 */
	MainMenu getMainMenu();

	/**
	 * Method to replace the current view with another JPanel of the MVC pattern. 
	 * @param panel the new View
	 */
	void replacePanel(JPanel panel);
}
