package oop13.space.controller;

import oop13.space.model.IModel;
import oop13.space.views.GameOver;
import oop13.space.views.GameOverInterface;
import oop13.space.views.GamePanel;
import oop13.space.views.MainFrameInterface;
import oop13.space.views.SubmitScore;

/**
 * This class is a controller for the game over screen.
 *
 */

public class GameOverController implements GameOver.GameOverObserver {
	
	/**
	 * Main frame view: the main panel for the whole game.
	 */
	private MainFrameInterface mainFrame;
	
	/**
	 * Custom Swing GUI for the game over screen.
	 */
	private GameOverInterface gameOver;
	
	/**
	 * Model object, main for MVC.
	 */
	private IModel model;

	/**
	 * Constructor for the controller of the game over action
	 * which needs to know the model and main frame in this 
	 * implementation.
	 * @param f the main frame for the game.
	 * @param m the model object at the center of the MVC pattern.
	 */
	public GameOverController(MainFrameInterface f, IModel m) {
		mainFrame = f;
		model = m;
	}

	/**
	 * Sets a view for the game over - it has to be coherent
	 * with the model.
	 * @param g a Swing component object which is the Graphical
	 * User Interface for the game over view.
	 */
	public void setView(GameOverInterface g) {
		gameOver = g;
		gameOver.attachObserver(this);
		// The label shows the score held in the statistics when the view is set.
		gameOver.getScoreLabel().setText(new StringBuilder("Score: ").append(model.getStatistics().getScore()).toString());
	}

	@Override
	public void playAgain() {

		// The game and statistics are reset before the individuals are created. That way the
		// labels below read the new values.
		model.resetGame();
		model.getStatistics().resetStatistics();
		model.initIndividuals();

		GameController gameController = new GameController(mainFrame, model);
		// The panel draws the model's list of individuals created just above.
		GamePanel gamePanel = new GamePanel(model.getList());
		gamePanel.getScoreLabel().setText(new StringBuilder("Score: ").append(model.getStatistics().getScore()).toString());
		gamePanel.getLivesLabel().setText(new StringBuilder("Lives: ").append(model.getShip().getLives()).toString());
		gameController.setView(gamePanel);
		// Focus and a new key listener let the arrow and space keys reach ShipController on this
		// new panel.
		gamePanel.requestFocusInWindow();
		gamePanel.addKeyListener(new ShipController(model));

		mainFrame.replacePanel(gamePanel);
	}

	@Override
	public void submitScore(){
		// The submit controller gets the game over view so it can disable that view's submit
		// button once a score is stored.
		SubmitScoreController submitScoreController = new SubmitScoreController(gameOver, model);
		SubmitScore subScore = new SubmitScore(model.getStatistics().getScore());
		submitScoreController.setView(subScore);
	}

	@Override
	public void comeBackToMenu(){
		mainFrame.replacePanel(mainFrame.getMainMenu());
	}
}
