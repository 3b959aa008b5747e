/*
 * Runs one game session's panel: setView registers this controller as the panel's observer and
 * starts a Game built on the shared model and this controller. The observer methods refresh the
 * lives and score labels, repaint the panel and swap the main frame to a game over or game won
 * screen. checkAchievements reads the stored achievements, marks those whose statistic thresholds
 * are met and writes the list back.
 */
package oop13.space.controller;

import java.awt.Color;
import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import oop13.space.game.Game;
import oop13.space.model.Achievement;
import oop13.space.model.IModel;
import oop13.space.utilities.ListIOManager;
import oop13.space.views.GameOver;
import oop13.space.views.GamePanel;
import oop13.space.views.GamePanelInterface;
import oop13.space.views.GameWon;
import oop13.space.views.MainFrameInterface;

public class GameController implements GamePanel.GamePanelObserver {

	/**
	 * Thresholds compared with the model's statistics in checkAchievements; for example 100 aliens
	 * killed satisfies 100 >= ALIENS_KILLED_ACH.
	 */
	private static final int ALIENS_KILLED_ACH = 100;
	private static final int MOTHERSHIP_ALIENS_KILLED_ACH = 5;
	private static final int LEVELS_COMPLETED_ACH = 3;
	private static final int LEVELS_SURVIVOR_ACH = 1;
	private static final int LIVES_SURVIVOR_ACH = 3;
	/**
	 * Lives count at which the lives label is turned red.
	 */
	private static final int LAST_LIFE = 1;

	private MainFrameInterface mainFrame;
	private GamePanelInterface gamePanel;

	private IModel model;

	public GameController(MainFrameInterface f, IModel m) {
		mainFrame = f;
		model = m;

	}

	/**
	 * The observer is attached before the Game starts, so the panel already knows this controller
	 * when the game runs; each call starts a new Game.
	 */
	public void setView(GamePanelInterface g) {
		gamePanel = g;
		gamePanel.attachObserver(this);
		Game newGame = new Game(model, this);
		newGame.start();
	}

	@Override
	public void setShipLivesInPanel() {
		int shipLives = model.getShip().getLives();
		gamePanel.getLivesLabel().setText(new StringBuilder("Lives: ").append(shipLives).toString());
		if (model.getShip().getLives() == LAST_LIFE) {
			gamePanel.getLivesLabel().setForeground(Color.RED);
		}
	}

	@Override
	public void setScoreInPanel(int gameScore) {
		gamePanel.getScoreLabel().setText(new StringBuilder("Score: ").append(gameScore).toString());
	}

	@Override
	public void updatePanel() {
		gamePanel.gameChanged();

	}

	@Override
	public void gameOver() {
		GameOver gameOverGUI = new GameOver();
		GameOverController gameOverController = new GameOverController(mainFrame, model);
		gameOverController.setView(gameOverGUI);
		mainFrame.replacePanel(gameOverGUI);
	}

	@Override
	public void gameWon() {
		GameWon gameWonGUI = new GameWon();
		GameWonController gameWonController = new GameWonController(mainFrame, model);
		gameWonController.setView(gameWonGUI);
		mainFrame.replacePanel(gameWonGUI);

	}

	/**
	 * Checks if an achievement is completed and displays it.
	 */
	@Override
	public void checkAchievements() {

		int aliensKilled = model.getStatistics().getAliensKilled();

		int motherShipsKilled = model.getStatistics().getMotherShipsKilled();

		int levelsCompleted = model.getStatistics().getLevelsCompleted();

		File achievementsFile = model.getAchievementsFile();

		ListIOManager<Achievement> achManager = new ListIOManager<Achievement>(achievementsFile);

		List<Achievement> listAchievements = achManager.readList();

		// Each stored achievement is tested against all four conditions, and the name comparison
		// picks the one that applies; the isCompleted check stops an achievement already saved as
		// done from showing its dialog again.
		for (Achievement ach : listAchievements) {

			if (aliensKilled >= ALIENS_KILLED_ACH && !ach.isCompleted() && ach.getName().equals("100 ALIENS KILLED")) {
				JOptionPane.showMessageDialog(null, "Achievement Completed: 100 aliens killed", "CONGRATULATIONS!",
						JOptionPane.INFORMATION_MESSAGE);
				ach.setCompleted();
			}
			if (motherShipsKilled >= MOTHERSHIP_ALIENS_KILLED_ACH && !ach.isCompleted()
					&& ach.getName().equals("5 MOTHERSHIPS KILLED")) {
				JOptionPane.showMessageDialog(null, "Achievement Completed: 5 motherships killed", "CONGRATULATIONS!",
						JOptionPane.INFORMATION_MESSAGE);
				ach.setCompleted();
			}
			if (levelsCompleted >= LEVELS_COMPLETED_ACH && !ach.isCompleted()
					&& ach.getName().equals("3 LEVELS COMPLETED")) {
				JOptionPane.showMessageDialog(null, "Achievement Completed: 3 levels completed", "CONGRATULATIONS!",
						JOptionPane.INFORMATION_MESSAGE);
				ach.setCompleted();
			}
			// SURVIVOR needs at least 3 lives while exactly one level is completed: 3 lives with 1
			// level unlocks it, but 3 lives with 2 levels does not.
			if (model.getShip().getLives() >= LIVES_SURVIVOR_ACH && levelsCompleted == LEVELS_SURVIVOR_ACH
					&& !ach.isCompleted() && ach.getName().equals("SURVIVOR")) {
				JOptionPane.showMessageDialog(null, "Achievement Completed: Survivor", "CONGRATULATIONS!",
						JOptionPane.INFORMATION_MESSAGE);
				ach.setCompleted();
			}

		}

		// The whole list is written back, unchanged entries included, so the next readList sees
		// the new completion flags.
		achManager.writeList(listAchievements);
	}

}
