package oop13.space.controller;

import oop13.space.exceptions.EmptyPlayerNameException;
import oop13.space.model.HighScore;
import oop13.space.model.IModel;
import oop13.space.views.GameOverInterface;
import oop13.space.views.SubmitScore;
import oop13.space.views.SubmitScoreInterface;

/**
 * This class is a controller that checks that the name you typed is not empty,
 * limits its length and then stores the player name and her score.
 * 
 *
 */

public class SubmitScoreController implements SubmitScore.SubmitScoreObserver {

	private static final int MAX_NAME_LENGTH = 20;
	private SubmitScoreInterface subScore;
	private GameOverInterface gameOver;
	private IModel model;

	/**
	 * Sole constructor for this class, it needs the view for the game over and the model for the current game.
	 * @param g the Graphic User Interface of the GameOver screen.
	 * @param model the model of the current game.
	 */
	public SubmitScoreController(GameOverInterface g, IModel model) {
		gameOver = g;
		this.model = model;
	}

	public void setView(SubmitScoreInterface s) {
		subScore = s;
		subScore.attachObserver(this);
	}

	@Override
	public void submitScore() throws EmptyPlayerNameException {
		Integer score = model.getStatistics().getScore();
		String name = subScore.getTextField().getText();
		// A blank or whitespace-only name throws before the dialog is disposed, so the dialog
		// stays open.
		if (name.trim().isEmpty()) {
			throw new EmptyPlayerNameException();
		}

		// Names of 20 or more characters are cut to the first 20. For example, 25 characters
		// become 20. Length counts spaces that the trim check ignored.
		if (name.length() >= MAX_NAME_LENGTH) { // limits the name's length
			name = name.substring(0, MAX_NAME_LENGTH);
		}
		HighScore.getHighScore().addScore(name, score);
		// Disabling the button on the game over screen stops the same score being submitted twice.
		gameOver.getSubmitButton().setEnabled(false);
		subScore.getFrame().dispose();
	}

	@Override
	public void comeBack() {
		subScore.getFrame().dispose();
	}
}
