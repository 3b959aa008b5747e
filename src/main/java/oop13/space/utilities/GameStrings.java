/*
 * Collects the game's user-visible text as constants, so dialogs and labels share one wording. The
 * private constructor keeps the class from being instantiated.
 */
package oop13.space.utilities;

public final class GameStrings {

	public static final String CONGRATULATIONS = "CONGRATULATIONS!";
	
	/**
	 * These four names are the achievements Model creates, in the order given by its name array.
	 */
	public static final String ACH_SURVIVOR = "SURVIVOR";
	public static final String ACH_5_MOTHERSHIPS = "5 MOTHERSHIPS KILLED";
	public static final String ACH_100_ALIENS = "100 ALIENS KILLED";
	public static final String ACH_3_LEVELS = "3 LEVELS COMPLETED";
	/**
	 * Messages for finished achievements, one for each achievement name above.
	 */
	public static final String ACH_ALIENS_COMPLETED = "Achievement Completed: 100 aliens killed";
	public static final String ACH_MOTHERSHIPS_COMPLETED = "Achievement Completed: 5 motherships killed";
	public static final String ACH_LEVELS_COMPLETED = "Achievement Completed: 3 levels completed";
	public static final String ACH_SURVIVOR_COMPLETED = "Achievement Completed: Survivor";
	
	/**
	 * Title of every error dialog shown by Statistics, AudioPlayer and ListIOManager.
	 */
	public static final String ERROR = "ERROR";
	public static final String EMPTY_NAME_ERROR = "Error: please enter a valid name!";
	public static final String IO_ERROR = "I/O Error !";
	public static final String AUDIO_FORMAT_ERROR = "Audio format not supported !";
	/**
	 * AudioPlayer shows this when no audio line can be obtained for a clip.
	 */
	public static final String LINE_UNAVAILABLE_ERROR = "Cannot access to that File !";
	public static final String FILE_NOT_FOUND_ERROR = "Cannot find the File!";
	public static final String CLASS_NOT_FOUND_ERROR = "Cannot find the Class!";
	public static final String THREAD_INTERRUPTED_ERROR = "Thread Interrupted!";
	public static final String ILLEGAL_ARG_ERROR = "Illegal Argument Exception!";
	public static final String ILLEGAL_ACC_ERROR = "Illegal Access Exception!";
	
	/**
	 * SCORE, LIVES and the IND_ labels end in ": " so a value can be appended directly.
	 */
	public static final String BACK = "Back";
	public static final String RESET = "Reset";
	public static final String SCORE = "Score: ";
	public static final String LIVES = "Lives: ";
	public static final String IND_NAME = "Name: ";
	public static final String IND_POSITION_X = "Position X: ";
	public static final String IND_POSITION_Y = "Position Y: ";
	
	
	public static final String TEST_COMPLETED = "Test Collisions Completed!";

	
	
	
	
	
	private GameStrings(){
		
	}
}
