package oop13.space.controller;

import oop13.space.model.IModel;
import oop13.space.views.GameOver;
import oop13.space.views.GamePanel;
import oop13.space.views.GameWon;
import oop13.space.views.GameWonInterface;
import oop13.space.views.MainFrameInterface;

/**
 * Controller for the screen shown after a level is won. It either continues to the next level or
 * ends the session.
 */
public class GameWonController implements GameWon.GameWonObserver {

	private MainFrameInterface mainFrame;

	private GameWonInterface gameWon;

	private IModel model;

	/**
	 * Constructor for the game won controller given the game model and the main frame.
	 * @param f	the main frame for the game.
	 * @param m the model for the current game session.
	 */
	public GameWonController(MainFrameInterface f, IModel m) {
		mainFrame = f;
		model = m;
	}

	/**
	 * Basic setter for the game won GUI.
	 * @param g the Graphic User Interface of the game won panel.
	 */
	public void setView(GameWonInterface g) {
		gameWon = g;
		gameWon.attachObserver(this);
		gameWon.getScoreLabel()
				.setText(new StringBuilder("Score: ").append(model.getStatistics().getScore()).toString());
	}

	@Override
	public void goToNextLevel() {

		// The lives are saved before resetGame and restored after it, then increased. This way the
		// next level starts from the lives left at the win.
		int oldLives = model.getShip().getLives();
		// The statistics are not reset here, unlike in playAgain, so the score carries into the
		// next level.
		model.resetGame();
		model.getShip().setLives(oldLives);
		model.getShip().increaseLives();
		model.initIndividuals();
		GameController gameController = new GameController(mainFrame, model);
		GamePanel gamePanel = new GamePanel(model.getList());
		gamePanel.getScoreLabel()
				.setText(new StringBuilder("Score: ").append(model.getStatistics().getScore()).toString());
		gamePanel.getLivesLabel().setText(new StringBuilder("Lives: ").append(model.getShip().getLives()).toString());
		gameController.setView(gamePanel);
		gamePanel.requestFocusInWindow();
		gamePanel.addKeyListener(new ShipController(model));

		mainFrame.replacePanel(gamePanel);

	}

	@Override
	public void endGame() {
		// Ending after a win still goes through the game over screen, so the score can be
		// submitted.
		GameOver gameOver = new GameOver();
		GameOverController gameOverController = new GameOverController(mainFrame, model);
		gameOverController.setView(gameOver);
		mainFrame.replacePanel(gameOver);
	}

}
