/*
 * Holds the state of one game: a single shared list with the ship, aliens, walls and every shot or
 * mothership added later, the objects that build that list, the statistics and the achievements.
 * resetGame swaps in a fresh ship, aliens, walls and an empty list, and initIndividuals must
 * follow it to fill that list again. Statistics and achievements survive a reset. initAchievements
 * builds the default achievements and writes them to the achievements file when that file is
 * empty.
 */
package oop13.space.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oop13.space.utilities.GameStrings;
import oop13.space.utilities.ListIOManager;

public class Model implements IModel {

	/**
	 * A relative path, so java.io.File resolves it against the working directory of the process.
	 */
	private static final String ACH_FILE_PATH = "achievements.data";
	/**
	 * A copy-on-write list lets code iterate over it while shots are added or individuals removed,
	 * without ConcurrentModificationException; each change copies the backing array.
	 */
	private List<Individual> listIndividuals = new CopyOnWriteArrayList<Individual>();
	private List<Achievement> achievements = new ArrayList<Achievement>();
	/**
	 * The order of this array sets the order of the default achievements and their y positions.
	 */
	private String[] achNames = { GameStrings.ACH_100_ALIENS, GameStrings.ACH_SURVIVOR, GameStrings.ACH_3_LEVELS,
			GameStrings.ACH_5_MOTHERSHIPS };
	private Ship spaceShip = new Ship();
	private AlienBlock aliens = new AlienBlock();
	private WallBlock wallBlock = new WallBlock();
	private File achievementsFile = new File(ACH_FILE_PATH);
	private Statistics statistics = new Statistics();

	public Model() {

	}

	/**
	 * Adds the ship, then each alien, then builds and adds the walls; the list accepts duplicates,
	 * so a second call without resetGame adds everything again.
	 */
	public void initIndividuals() {
		listIndividuals.add(spaceShip);

		for (Alien alien : aliens.getAlienList()) {
			listIndividuals.add(alien);
		}

		wallBlock.initWallBlock();

		for (Wall wall : wallBlock.getList()) {
			listIndividuals.add(wall);
		}

	}

	public void initAchievements() {
		// The name at index k gets y = INITIAL_Y_POSITION + k * DELTA_POSITION.
		int yPosition = Achievement.INITIAL_Y_POSITION;
		ListIOManager<Achievement> achievementsManager = new ListIOManager<Achievement>(achievementsFile);

		// Skipped when the list already has entries, so repeated calls add no duplicates.
		if (achievements.isEmpty()) {
			for (String achName : achNames) {
				achievements.add(new Achievement(achName, yPosition));
				yPosition += Achievement.DELTA_POSITION;
			}
		}

		// File.length also returns 0 for a file that does not exist, so the first run creates the
		// file, while a non-empty file is left as it is.
		if (achievementsFile.length() == 0)
			achievementsManager.writeList(achievements);

	}

	public void resetGame() {
		// Statistics and achievements are kept; the new list stays empty until initIndividuals
		// runs.
		listIndividuals = new CopyOnWriteArrayList<Individual>();
		aliens = new AlienBlock();
		spaceShip = new Ship();
		wallBlock = new WallBlock();
	}

	public void resetStatistics() {
		statistics.resetStatistics();
	}

	public ShipShot addShot() {
		// Spawns the shot 10 to the right of and 20 above the ship's position, so a ship at
		// 270,500 fires from 280,480.
		int xShotPosition = spaceShip.getPositionX() + 10;
		int yShotPosition = spaceShip.getPositionY() - 20;
		ShipShot shot = new ShipShot(xShotPosition, yShotPosition);
		listIndividuals.add(shot);
		return shot;
	}

	public AlienShot addAlienShot(AlienShot alShot) {
		listIndividuals.add(alShot);
		return alShot;
	}
	public AlienMotherShip addMotherShip() {
		AlienMotherShip motherShip = new AlienMotherShip();
		listIndividuals.add(motherShip);
		return motherShip;
	}

	public void removeIndividual(Individual ind) {
		// Only this alien's score is added to the running total.
		if (ind instanceof Alien) {
			statistics.setScore(((Alien) ind).getScore());
		}
		// List.remove matches by equals and leaves the list unchanged when the individual is
		// absent.
		listIndividuals.remove(ind);

	}

	/**
	 * Returns the live list, not a copy, so callers that add or remove entries change the game
	 * state.
	 */
	public List<Individual> getList() {
		return listIndividuals;
	}

	public List<Achievement> getAchievementsList() {
		return achievements;
	}

	public Ship getShip() {
		return spaceShip;
	}

	public AlienBlock getAliens() {
		return aliens;
	}

	public WallBlock getWalls() {
		return wallBlock;
	}

	public Statistics getStatistics() {
		return statistics;
	}

	public String[] getAchievementsName() {
		return achNames;
	}

	public File getAchievementsFile() {
		return achievementsFile;
	}
}
