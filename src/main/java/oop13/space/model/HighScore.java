package oop13.space.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oop13.space.utilities.ListIOManager;

/**
 * Class HighScore represents the best user's informations. It uses the Singleton pattern, as it isn't necessary to 
 * instantiate it more than once.
 * It reads and writes to a data file containing the highscore.
 */

public class HighScore implements Serializable {

	private static final long serialVersionUID = 493387187166495267L;
	
	/**
	 * Path of the file which contains the saved Highscore.
	 */
	private static final String FILE_PATH = "highscore.data";
	
	/**
	 * Unique static instance of the class.
	 */
	private static HighScore HS = null;
	/**
	 * A path relative to the working directory.
	 */
	private static final File F = new File(FILE_PATH);
	
	private List<Score> scoreList;
	/**
	 * transient: not serialized, so a deserialized instance holds null here.
	 */
	private transient ListIOManager<Score> scoreManager = null;
	
	/**
	 * Private constructor that initializes the score list to an empty list and the manager to the File F.
	 */
	private HighScore() {
		this.scoreList = new ArrayList<>();
		this.scoreManager = new ListIOManager<>(F);
	}
	
	
	/**
	 * Returns the unique instance of the class, creating it on first request.
	 * 
	 * @return the HighScore singleton instance.
	 */
	public static HighScore getHighScore() {
		// The instance is created on the first call and reused afterwards.
		if (HS == null) {
			HS = new HighScore();
		}
		return HS;
	}
	
	/**
	 * Method that loads the HighScore score list.
	 * @return the list.
	 */
	public List<Score> loadHighscore() {
		// A null result from readList is treated as an empty list. Sorting uses Score's natural
		// order.
		this.scoreList = this.scoreManager.readList();
		if (this.scoreList != null) {
			Collections.sort(scoreList); // In O(n log(n)), sorts all the structure.
		} else {
			this.scoreList = new ArrayList<>();
		}
		return this.scoreList;
	}
	
	/**
	 * Method that saves the current score list to the HighScore file.
	 */
	private void saveHighScore() {
		this.scoreManager.writeList( this.scoreList );
	}
	
	/**
	 * Method that adds a score built from the given parameters to the HighScore list and
	 * saves it to file.
	 * @param name represents the name of the User.
	 * @param score represents the relative Score.
	 */
	public void addScore(String name, Integer score) {
		Score s = new Score(name, score);
		// The file is re-read first so scores already saved are kept. The list is not sorted here.
		this.scoreList = this.scoreManager.readList();
		if (this.scoreList == null) {
			this.scoreList = new ArrayList<>();
		}
		this.scoreList.add(s);
		saveHighScore();
	}
	
	/**
	 * Method that resets the HighScore by means of ListIOManager.
	 */
	public void resetHighScore() {
		// Only the stored data is reset. scoreList in memory is unchanged until the next load.
		this.scoreManager.reset();
	}
}
