/*
 * Builds the model, gives it to the main menu controller, attaches a new main frame as its view
 * and shows it.
 */
package oop13.space.main;

import oop13.space.controller.MainMenuController;
import oop13.space.model.Model;
import oop13.space.views.MainFrame;

/**
 * Startup class of the application.
 */

public class Main {

	public static void main (String [] args) {
		
		Model model = new Model();
		MainMenuController c = new MainMenuController(model);
		MainFrame mainFrame = new MainFrame();
		c.setView(mainFrame);
		mainFrame.setVisible(true);		
	}
}
