package oop13.space.controller;

import java.io.File;
import java.util.List;

import oop13.space.model.Achievement;
import oop13.space.model.IModel;
import oop13.space.utilities.ListIOManager;
import oop13.space.views.AchievementsGUI;
import oop13.space.views.AchievementsInterface;
import oop13.space.views.MainFrameInterface;

/**
 * Defines the controller for the achievements which
 * is a part of the MVC pattern.
 *
 */

public class AchievementsController implements AchievementsGUI.AchievementsObserver {

	/**
	 * The GUI for the achievements: contains data about them
	 * and user interaction.
	 */
	private AchievementsInterface achievements;
	
	/**
	 * The main frame of the game, only one for the whole game.
	 */
	private MainFrameInterface mainFrame;
	
	/**
	 * The model of the game, which provides the achievements.
	 */
	private IModel model;
	
	/**
	 * Constructor for the achievements controller which 
	 * stores the references to the most important game actors:
	 * the main frame and the model.
	 * @param m the model object at the center of the MVC pattern.
	 * @param f the main frame for this very game.
	 */
	public AchievementsController(MainFrameInterface f, IModel m) {
		// The frame and model are kept. The view is attached later by setView.
		mainFrame = f;
		model = m;
	}
	
	/**
	 * Sets the view for the achievements part of the game.
	 * @param achievementsView the GUI for the Achievements.
	 */
	public void setView(AchievementsInterface achievementsView) {
		achievements = achievementsView;
		// The view's back and reset commands only reach this controller after this call.
		achievements.attachObserver(this);
	}

	@Override
	public void backCmd() {
		mainFrame.replacePanel(mainFrame.getMainMenu());
	}

	@Override
	public void resetAchievements() {
		File achFile = model.getAchievementsFile();
		ListIOManager<Achievement> achManager = new ListIOManager<Achievement>(achFile);
		List<Achievement> achievementsList = model.getAchievementsList();

		// The reset goes through a new manager on the model's achievements file. The panel below
		// is built from the model's list, not from a re-read of that file.
		achManager.reset();
		AchievementsGUI achGUI = new AchievementsGUI(achievementsList);
		// The new panel replaces the old one, so this controller attaches itself to it. Otherwise
		// the new panel's commands would not reach it.
		this.setView(achGUI);
		mainFrame.replacePanel(achGUI);
	}

}
