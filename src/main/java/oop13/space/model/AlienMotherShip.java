package oop13.space.model;

import java.util.List;

import javax.swing.JOptionPane;

import oop13.space.utilities.AudioPlayer;

/**
 * Class AlienMotherShip represents an alien that can flyby on top of the screen. 
 * It does not fire. The score you get depends on a random system.
 * 
 */
public class AlienMotherShip extends Alien {

	private static final long serialVersionUID = 342435317138964540L;
	
	/**
	 * Sleep time of the thread that manages the movement of the MotherShip on the grid
	 */
	private static final long SLEEP_TIME = 15L;
	
	/**
	 * Right X limit. 
	 */
	private static final int RIGHT_X_LIMIT = 600;
	
	/**
	 * Left X limit.
	 */
	private static final int LEFT_X_LIMIT = 0;
	
	/**
	 * Initial position on the X axis.
	 */
	private static final int INITIAL_POS_X = LEFT_X_LIMIT;
	
	/**
	 * Position on the Y axis (constant).
	 */
	private static final int POS_Y = 15;
	
	/**
	 * Base score for the Mothership death.
	 */
	private static final int SCORE_BASE = 50;
	
	/**
	 * Upper bound of the random multiplier added to the base score.
	 */
	private static final int SCORE_LIMIT = 40;
	
	private volatile boolean outOfLimit;
	
	/**
	 * Public constructor for the AlienMotherShip class.Initializes a new Alien with AlienType type 4.
	 */	
	public AlienMotherShip() {
		// Type 4 would score 40, but getScore below overrides it.
		super(new AlienType(4), INITIAL_POS_X, POS_Y);
		this.outOfLimit = false;
	}
	
	/**
	 * Method that checks if the AlienMotherShip is out of the right limit.
	 * @return the state variable OutOfLimit.
	 */
	public boolean isOutOfLimit() {
		return this.outOfLimit;
	}
	
	/**
	 * Method that overrides the parent's method and returns the score dependant on a random system.
	 */
	@Override
	public int getScore() {
		if (!outOfLimit) {
			// The score is 50 + k * 10 with k from 0 to 39, giving 50 to 440. It is drawn anew on
			// every call.
			return SCORE_BASE + ((int)(Math.random() * SCORE_LIMIT)) * 10;		
		} else {
			// A mothership that leaves the screen scores nothing.
			return 0;
		}
	}
	
	/**
	 * Method that overrides the parent's method. This method is required in order to stop the background
	 * MotherShip sound in case of death.
	 */
	@Override
	public void setDeath() {
		super.setDeath();
		// Stops the looping sound started in startMove.
		AudioPlayer.getAudioPlayer().stop("Mothership");
	}
	
	/**
	 * Method that overrides the parent's method. This method manages the horizontal movement of the
	 * MotherShip on the grid. 
	 */
	@Override
	public void moveIndividual(int x, int y) {
		// Moves 1 px per call. At one call every 15 ms, crossing 600 px takes about 9 s.
		moveTo(x + 1, y);
	}
	
	
	@Override
	public void collideWith(List<Individual> listIndividual) {
		// Collisions are checked by the shooter.
	}
	
	/**
	 * Method that launches the thread that manages the movement of the MotherShip on the grid.
	 */
	public void startMove() {
		new Thread (new Runnable() {
			
			// This copy only drives the loop test. The real position is re-read on every pass.
			private int posX = INITIAL_POS_X;
			
			@Override
			public void run() {
				AudioPlayer.getAudioPlayer().playLoop("Mothership");
				while (posX < RIGHT_X_LIMIT && !isDead() && !isOutOfLimit()) {
					posX = getPositionX();
					moveIndividual(posX, POS_Y);
					try {
						Thread.sleep(SLEEP_TIME);
					} catch (InterruptedException e) {
						JOptionPane.showMessageDialog(null,"Thread Interrupted!","ERROR", JOptionPane.ERROR_MESSAGE);
					}
				}
				if (!isDead()) {
					// Set before setDeath, so the game loop does not count the kill and getScore
					// returns 0.
					outOfLimit = true;
					setDeath();
				} else {
					AudioPlayer.getAudioPlayer().playOnce("KilledAlien");
				}
			}
		}).start();
	}
	
}
