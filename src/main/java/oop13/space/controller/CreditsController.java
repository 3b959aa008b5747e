package oop13.space.controller;

import oop13.space.views.Credits;
import oop13.space.views.CreditsInterface;
import oop13.space.views.MainFrameInterface;

/**
 * This class is a controller for the Credits screen.
 *
 */

public class CreditsController implements Credits.CreditsObserver {
	
	/**
	 * Main Frame View: the panel which appears in it is changed during
	 * the game.
	 */
	private MainFrameInterface mainFrame;
	
	/**
	 * The actual View element (GUI) for the Credits screen.
	 */
	private CreditsInterface credits;

	/**
	 * Sole constructor for this class, needs the main frame because
	 * this is not the only screen in the game.
	 * @param f				the Graphical User Interface for the main frame.
	 */
	public CreditsController(MainFrameInterface f) {
		mainFrame = f;
	}
	
	/**
	 * Basic setter for the field for the actual GUI.
	 * @param c				the Graphic User Interface for the CreditsView screen.
	 */
	public void setView(CreditsInterface c) {
		credits = c;
		// This registration lets the credits view's back command reach backCmd.
		credits.attachObserver(this);
	}

	/**
	 * Returns to the main menu 
	 */
	@Override
	public void backCmd() {
		// The main menu belongs to the main frame, so going back swaps it in again without
		// rebuilding it.
		mainFrame.replacePanel(mainFrame.getMainMenu());
	}
}
