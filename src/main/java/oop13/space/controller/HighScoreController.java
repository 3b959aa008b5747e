package oop13.space.controller;

import oop13.space.model.HighScore;
import oop13.space.model.IModel;
import oop13.space.views.HighScoreGUI;
import oop13.space.views.HighScoreInterface;
import oop13.space.views.MainFrameInterface;

/**
 * Controller for the high score screen. It returns to the main menu or clears the stored scores.
 */
public class HighScoreController implements HighScoreGUI.HighScoreObserver {

	private MainFrameInterface mainFrame;
	private HighScoreInterface highScore;
	private IModel model;

	/**
	 * Sole constructor for this class, it needs the main frame since we switch among screens
	 * during the game playing, and the model of the game.
	 * 
	 * @param f
	 *            the Graphical User Interface for the main frame.
	 * @param m
	 *            the Model instance for the game.
	 */
	public HighScoreController(MainFrameInterface f, IModel m) {
		mainFrame = f;
		model = m;
	}

	/**
	 * Stores a reference to the high score panel and attaches
	 * the listener for the user commands.
	 * 
	 * @param h
	 *            the Graphical User Interface for the High Score panel.
	 */
	public void setView(HighScoreInterface h) {
		highScore = h;
		highScore.attachObserver(this);
	}

	@Override
	public void backCmd() {
		mainFrame.replacePanel(mainFrame.getMainMenu());
	}

	@Override
	public void resetCmd() {
		// Clearing comes first, so the panel built next is created after the reset. A new
		// controller is attached to that panel.
		HighScore.getHighScore().resetHighScore();
		HighScoreGUI highScoreGUI = new HighScoreGUI();
		HighScoreController highScoreController = new HighScoreController(mainFrame, model);
		highScoreController.setView(highScoreGUI);
		mainFrame.replacePanel(highScoreGUI);
	}

}
