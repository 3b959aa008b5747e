package oop13.space.controller;

import java.util.List;

import oop13.space.model.Achievement;
import oop13.space.model.IModel;
import oop13.space.utilities.ListIOManager;
import oop13.space.views.AchievementsGUI;
import oop13.space.views.Credits;
import oop13.space.views.GamePanel;
import oop13.space.views.HighScoreGUI;
import oop13.space.views.MainFrameInterface;
import oop13.space.views.MainMenu;

/**
 * This class is a controller for the main menu: it handles the option
 * the user chooses.
 * 
 */

public class MainMenuController implements MainMenu.MainMenuObserver {

	/**
	 * This field is set only by setView, and every command uses it, so setView must run before any
	 * menu command.
	 */
	private MainFrameInterface mainFrame;

	private IModel model;

	/**
	 * Sole constructor for this class, needs the model for the game.
	 * @param m the model for the current game session.
	 */
	public MainMenuController(IModel m) {
		model = m;

	}

	/**
	 * Stores the main frame for the game and attaches this controller to its main menu.
	 * @param f the main frame to use for the game.
	 */
	public void setView(MainFrameInterface f) {
		mainFrame = f;
		// The controller attaches to the frame's own main menu instead of creating a menu.
		MainMenu mainMenu = mainFrame.getMainMenu();
		mainMenu.attachObserver(this);
	}

	@Override
	public void startGameCmd() {

		// This is the same order as playAgain: game and statistics reset, then individuals
		// created, before the panel reads score and lives.
		model.resetGame();
		model.getStatistics().resetStatistics();
		model.initIndividuals();
		model.initAchievements();
		GameController gameController = new GameController(mainFrame, model);
		GamePanel gamePanel = new GamePanel(model.getList());
		gamePanel.getScoreLabel()
				.setText(new StringBuilder("Score: ").append(model.getStatistics().getScore()).toString());
		gamePanel.getLivesLabel().setText(new StringBuilder("Lives: ").append(model.getShip().getLives()).toString());
		gameController.setView(gamePanel);
		// Focus and the key listener let the arrow and space keys reach the new ShipController.
		gamePanel.requestFocusInWindow();
		gamePanel.addKeyListener(new ShipController(model));

		mainFrame.replacePanel(gamePanel);
	}

	@Override
	public void seeHighScoresCmd() {
		HighScoreGUI highScore = new HighScoreGUI();
		HighScoreController highScoreController = new HighScoreController(mainFrame, model);
		highScoreController.setView(highScore);
		mainFrame.replacePanel(highScore);
	}

	@Override
	public void seeAchievementsCmd() {
		// initAchievements runs before the file is read, so the list shown reflects its result.
		ListIOManager<Achievement> achManager = new ListIOManager<Achievement>(model.getAchievementsFile());
		model.initAchievements();
		List<Achievement> listAchievements = achManager.readList();
		AchievementsGUI achievementsGUI = new AchievementsGUI(listAchievements);
		AchievementsController achController = new AchievementsController(mainFrame, model);
		achController.setView(achievementsGUI);
		mainFrame.replacePanel(achievementsGUI);
	}

	@Override
	public void seeCreditsCmd() {

		Credits credits = new Credits();

		// Credits needs only the main frame, because its single command returns to the menu.
		CreditsController creditsController = new CreditsController(mainFrame);
		creditsController.setView(credits);
		mainFrame.replacePanel(credits);
	}
}
