package oop13.space.model;

import java.io.File;
import java.util.List;

/**
 * Game keeps the list from getList for a whole run. Meanwhile it adds shots and motherships and
 * removes dead individuals through this interface, while iterating that list.
 */
public interface IModel {
	
	/**
	 * Method that initializes all game individuals: Ship, WallBlock, AlienBlock.
	 */
	void initIndividuals();
	
	/**
	 * Method that initializes all achievements loading them from file.
	 */
	void initAchievements();
	
	/**
	 * Method that allows the GamePanel to reset the Model.
	 */	
	void resetGame();
	/**
	 * Method that allows the GamePanel to reset the Statistics, in order to restart a new game.
	 */
	void resetStatistics();
	
	/**
	 * Method that allows the Ship to add it's shot to the list of shots of the Model.
	 * @return the ShipShot to be added. 
	 */
	ShipShot addShot();
	
	/**
	 * Method that allows the AlienBlock to add it's shot to the list of shot of the Model.
	 * @param shot is the AlienShot instance to add to the model list. 
	 * @return the AlienShot to be added. 
	 */
	AlienShot addAlienShot(AlienShot shot);
	
	/**
	 * Method that adds a new Alien MotherShip to the grid.
	 * @return the AlienMotherShip to be added.
	 */
	AlienMotherShip addMotherShip();

	/**
	 * Method that removes individuals from the grid.
	 * @param ind is the Individual to be removed.
	 */
	void removeIndividual(Individual ind);
	
	/**
	 * Method that returns a list of all individuals in game.
	 * @return a list of all individuals in game (except achievements).
	 */
	List<Individual> getList();
	
	/**
	 * Method that returns the current player achievements.
	 * @return the current player achievements. 
	 */
	List<Achievement> getAchievementsList();
	
	/**
	 * Method that returns the Ship.
	 * @return the Ship.
	 */
	Ship getShip();
	
	/**
	 * Method that returns the AlienBlock.
	 * @return the AlienBlock.
	 */
	AlienBlock getAliens();
	
	/**
	 * Method that returns the WallBlock.
	 * @return the WallBlock.
	 */
	WallBlock getWalls();
	
	/**
	 * Method that returns the Statistics structure to the Controller which requires it.
	 * @return the Statistics structure of this model.
	 */
	Statistics getStatistics();
		
	/**
	 * Method that returns the array of achievement's name, used by the Achievements view.
	 * This method allows the controller to don't know the details of which achievement and how many are in the database.
	 * @return the achievement's name list.
	 */
	String[] getAchievementsName();
	
	/**
	 * Method that returns the Achievements File.
	 * @return Achievements File instance.
	 */
	File getAchievementsFile();
}
