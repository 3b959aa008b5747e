package oop13.space.model;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JOptionPane;

/**
 * Class AlienBlock represents the block of Aliens.
 * It owns a list of AlienSquad, each one composed by a fixed number of Aliens.
 * 
 */

public class AlienBlock extends Individual {
	
	private static final long serialVersionUID = -1498636291554861310L;
	
	/**
	 * Number of squads contained in the AlienBlock.
	 */
	private static final int N_SQUAD = 11;
	
	/**
	 * Initial position of the AlienBlock on the X axis.
	 */
	private static final int INITIAL_POS_X = 10;
	
	/**
	 * Initial position of the AlienBlock on the Y axis.
	 */
	private static final int INITIAL_POS_Y = 50;
	
	/**
	 * Last possible position of the AlienBlock on the Y axis. This means that if one between the Aliens
	 * of the block will reach this point on the Y axis the game will be considered over.
	 */
	private static final int LOW_Y_LIMIT = 465;
	
	/**
	 * Step to move next squad on the X axis.
	 */
	private static final int NEXT_X_STEP = 50;
	
	/**
	 * Step to move next alien on the Y axis.
	 */
	private static final int NEXT_Y_STEP = 25;
	
	/**
	 * Sleep time of the thread that moves the AlienBlock on the grid.
	 */
	private static final int INITIAL_SLEEP_TIME = 850;
	
	/**
	 * Movement direction indicator for Left movement.
	 */
	private static final boolean LEFT_DIR = true;
	
	/**
	 * Movement direction indicator for Right movement.
	 */
	private static final boolean RIGHT_DIR = false;
	
	
	/**
	 * Squads run left to right, 50 px apart: x = 10, 60, ..., 510.
	 */
	private List<AlienSquad> alienBlock;
	private long sleepTime;
	/**
	 * Written by the mover thread and read by getPosX on other threads.
	 */
	private volatile boolean direction;
	private int rightX;
	private int leftX;
	private volatile boolean gameOver;
	private volatile boolean levelClear;
	
	/**
	 * Public constructor of the class. Creates all the squads and arranges in the correct way in the grid.
	 */
	public AlienBlock() {
		
		// The block has no image of its own, and its own position never changes.
		super(null, INITIAL_POS_X, INITIAL_POS_Y);
		this.alienBlock = new ArrayList<>();
		this.sleepTime = INITIAL_SLEEP_TIME;
		this.direction = RIGHT_DIR;
		int posX = INITIAL_POS_X;
		this.gameOver = false;
		this.levelClear = false;
		
		for (int i = 0; i < N_SQUAD; i++) {
			this.alienBlock.add(new AlienSquad(posX, INITIAL_POS_Y));
			posX += NEXT_X_STEP;
		}
	}
	
	/**
	 * Method that checks the X position of the most left Alien.
	 */
	private void checkLeftX() {
		// The list is in squad order, leftmost squad first, so the first alive alien is the
		// leftmost. If none is alive, leftX keeps its old value.
		for (Alien a : this.getAlienList()) {
			if (!a.isDead()) {
				leftX = a.getPositionX();
				break;
			}
		}
	}
	
	/**
	 * Method that checks the X position of the most right Alien.
	 */
	private void checkRightX() {
		// Walking backwards reaches the rightmost squad first.
		ListIterator<Alien> it = this.getAlienList().listIterator(this.getAlienList().size());
		while (it.hasPrevious()) {
			Alien a = it.previous();
			if (!a.isDead()) {
				rightX = a.getPositionX();
				break;
			}
		}
	}
	
	/**
	 * Method that returns the X position of the alive Alien on the side the block is moving towards.
	 * @return the rightmost alive X position when moving right, the leftmost one when moving left.
	 */
	public int getPosX() {
		checkLeftX();
		checkRightX();
		if (this.direction == RIGHT_DIR) {
			return this.rightX;
		} else {
			return this.leftX;
		}
	}
	
	/**
	 * Method that returns the AlienSquad list owned by the AlienBlock.
	 * @return the AlienSquad list owned by the AlienBlock.
	 */
	public List<AlienSquad> getSquadList() {
		return this.alienBlock;
	}
	
	/**
	 * Method that returns the concatenated list of Aliens in the grid.
	 * @return the concatenated list of Aliens in the grid.
	 */
	public List<Alien> getAlienList() {
		List<Alien> alList = new ArrayList<>();
		for (AlienSquad aSquad : this.getSquadList()) {
			for (Alien a : aSquad) {
				alList.add(a);
			}
		}
		return alList;
	}
	
	/**
	 * Method that manages the movement of the AlienBlock on the grid.
	 */
	@Override
	public void moveIndividual(int x, int y) {
		
		/*
		 * Following anonymous class is the X and Y movement dinamics of the entire AliensBlock.
		 */
		
		final AlienBlock al = this;
		// Every call starts a separate mover thread. The position arguments are ignored.
		new Thread (new Runnable() {
			
			private final List<Alien> alList;
			private int posY;
			private int difPosY;
			private volatile boolean currentDir;
			
			{
				// The snapshot is taken once. All 55 aliens, dead ones included, keep being moved
				// with the block.
				this.alList = al.getAlienList();
				this.posY = alList.get(alList.size() - 1).getPositionY();
				this.difPosY = 0;
				this.currentDir = direction;
			}
			
			// difPosY collects the drop to apply on the next step. posY also advances so the Y
			// limit test sees the drop.
			private void updateposY() {
				this.difPosY += NEXT_Y_STEP;
				this.posY += NEXT_Y_STEP;
			}
			
			private void checkDirection(int posX) {
				
				// The block turns at x >= 550 when moving right and x <= 10 when moving left. Each
				// turn queues a 25 px drop.
				if (posX >= MAX_RIGHT_MOVEMENT && direction == RIGHT_DIR) {
					direction = LEFT_DIR;
					updateposY();
					
				} else if (posX <= (INITIAL_POS_X) && direction == LEFT_DIR) {
					direction = RIGHT_DIR;
					updateposY();
					
				}
			}

			@Override
			public void run() {
				
				posY = alList.get(alList.size() - 1).getPositionY();
				
				// Stops when the level is cleared, game over is set from outside, or the lowest
				// alive alien reaches y 465.
				while (!levelClear && !gameOver && posY < LOW_Y_LIMIT){
					Alien lastAlive = getLowestAlive();
					
					// The pass that finds no alive alien still moves and sleeps once before the
					// loop exits.
					if (lastAlive == null) {
						levelClear = true;
					} else {
						posY = lastAlive.getPositionY();
					}
					
					checkDirection(getPosX());
					
					// A turning step only drops the aliens with no horizontal move, so x stays at
					// the edge reached.
					if (currentDir != direction) {
						// Changing movement: UPDATE Y's AXIS ONLY!
						for (Alien a : alList) {
							a.moveIndividual(a.getPositionX(), a.getPositionY() + difPosY);
						}
						currentDir = direction;
						difPosY = 0;
					} else {
						// Keeping X's AXIS movement direction.
						for (Alien a : alList) {
							if (direction == RIGHT_DIR) {
								a.moveIndividual(a.getPositionX() + DELTA_MOVEMENT, a.getPositionY());
							} else {
								a.moveIndividual(a.getPositionX() - DELTA_MOVEMENT, a.getPositionY());
							}
						}
					}
					
					try {
						// sleepTime is read on every step, so setSleepTime takes effect from the
						// next sleep.
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {
						JOptionPane.showMessageDialog(null,"Thread Interrupted!","ERROR", JOptionPane.ERROR_MESSAGE);
					}
				}
				// Leaving the loop for any reason other than a cleared level, the Y limit
				// included, means game over.
				if (levelClear == false) {
					gameOver = true;
				}
			}
		}).start();
	}
	
	/**
	 * Method that returns the lowest alive Alien on the grid.
	 * @return the lowest position alive Alien on the grid.
	 */
	public Alien getLowestAlive() {
		// The placeholder sits at y 50. Only an alive alien strictly lower replaces it, so if all
		// alive aliens sit at y 50 the placeholder is returned.
		Alien lowestAlive = new Alien(new AlienType(1), INITIAL_POS_X, INITIAL_POS_Y);
		int killedSquad = 0;
		
		for (AlienSquad squad : this.getSquadList()) {
			// isAllDead turns true only after getLastAlive has found no alive alien. A squad just
			// emptied is therefore counted one pass later, and null comes one pass late.
			if (!squad.isAllDead()) {
				Alien al = squad.getLastAlive();
				if (al != null && al.getPositionY() > lowestAlive.getPositionY()) {
					lowestAlive = al;
				}
			} else {
				killedSquad++;
			}
			
		}
		if (killedSquad == this.getSquadList().size()) {
			return null;
		} else {
			return lowestAlive;
		}
	}
	
	/**
	 * Method that launches the thread that moves the AlienBlock on the grid.
	 */
	public void startMove() {
		// The position arguments are ignored by moveIndividual.
		moveIndividual(this.getPositionX(), this.getPositionY());
	}
	
	/**
	 * Inherited Mandatory method. The AlienBlock will collide based on it's children collisions, in order to avoid
	 * overweightening of collision calls in the main game logic thread.
	 */
	@Override
	public void collideWith( List<Individual> listIndividual ) {
		// Collisions are checked by the shooting Individuals.
	}
	
	/**
	 * Method that returns the game over state for the game loop thread.
	 * @return the game over state.
	 */
	public boolean checkGameOver() {
		return this.gameOver;
	}
	
	/**
	 * Sets the game state to game over.
	 */
	public void setGameOver() {
		this.gameOver = true;
	}
	
	/**
	 * Method that returns the game state to won for the game loop thread.
	 * @return the game state to won.
	 */
	public boolean checkGameWon() {
		return this.levelClear;
	}
	
	/**
	 * Method that sets the sleep time for the thread that manages the movement of the AlienBlock on the grid.
	 * This method is used to increase the AlienBlock speed and thus to increase the game difficulty.
	 * @param sleepTime represents the new sleep time for the AlienBlock movement thread.
	 */
	public void setSleepTime(long sleepTime) {
		this.sleepTime = sleepTime;
	}
	
	/**
	 * Method that chooses the alien who must fire next based on a random system.
	 * @return the Alien who must fire.
	 */
	public Alien getShooter() {
		List<AlienSquad> squadList = getSquadList();
		List<Alien> alList = new ArrayList<>();
		for (AlienSquad squad : squadList) {
			Alien al = squad.getLastAlive();
			if (al != null) {
				alList.add(al);
			}
		}
		if (alList.size() != 0) {
			// The index lies in [0, size): with 4 candidates, 0.7 * 4 = 2.8 gives 2. Only the
			// lowest alive alien of each squad can fire.
			return alList.get((int) (Math.random() * alList.size()));
		}
		return null;
	}
	
}
