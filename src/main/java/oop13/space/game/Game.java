/*
 * Runs one game session on its own thread, one tick about every 15 ms. Each tick may make an alien
 * fire or launch a mothership, then steps and collides the model's individuals and removes the
 * dead ones while counting kills. Lives, score and redraws are pushed to the panel observer. On a
 * win or a loss it stops sounds, stores the counters in the model's statistics and asks the
 * observer to check achievements.
 */
package oop13.space.game;

import java.util.List;

import javax.swing.JOptionPane;

import oop13.space.model.Alien;
import oop13.space.model.AlienBlock;
import oop13.space.model.AlienMotherShip;
import oop13.space.model.AlienShot;
import oop13.space.model.IModel;
import oop13.space.model.Individual;
import oop13.space.model.Ship;
import oop13.space.utilities.AudioPlayer;
import oop13.space.views.GamePanel;

public class Game extends Thread {
	
	private static final int SLEEP_TIME = 15;
	private static final int ALIENS_SLEEP_TIME = 20;
	private static final int KILLED_ALIENS_BEFORE_SPEEDUP = 54;
	private static final int MOTHERSHIP_BASE_FREQ = 600;
	private static final int MOTHERSHIP_SPAWN_FREQ = 1850;
	private static final int SHOT_STEP = 10;
	private static final int SHOT_RATIO = 100;
	
	private IModel model;
	private GamePanel.GamePanelObserver obs;
	
	private volatile boolean isOver;
	
	private int aliensKilled;
	private int levelsCompleted;
	private int motherShipsKilled;
		
	public Game(IModel model, GamePanel.GamePanelObserver obs) {
		this.model = model;
		this.obs = obs;
	}
	
	private void stopSounds() {
		AudioPlayer.getAudioPlayer().stopAll();
	}
	
	private void alienShot() {
		Alien a = model.getAliens().getShooter();
		if (a != null) {
			AlienShot shot = a.fire();
			model.addAlienShot(shot);
			// AlienShot.moveIndividual adds 10 to y, so the shot starts 10 px right of and 10 px
			// below the alien.
			shot.moveIndividual(a.getPositionX() + SHOT_STEP, a.getPositionY());
		}
	}
	
	public void run() {
		int counterTimer = 0;
		int lives = model.getShip().getLives();
		// The first mothership appears after a random 0 to 1849 ticks.
		double motherSpawnMoment = Math.random() * MOTHERSHIP_SPAWN_FREQ;
		AlienBlock alienBlock = model.getAliens();
		Ship spaceShip = model.getShip();
		List<Individual> individuals = model.getList();
		
		alienBlock.startMove();
		AudioPlayer.getAudioPlayer().playLoop("Background");
		
		/* 
		 * Game loop
		 */
		
		while (!isOver) {
			
			counterTimer++;
			
			if (counterTimer % SHOT_RATIO == 0)
				alienShot();
			
			if (counterTimer >= motherSpawnMoment) {
				AlienMotherShip motherShip = model.addMotherShip();
				motherShip.startMove();
				// Later motherships wait 600 to 2449 ticks. Resetting the counter also restarts
				// the 100-tick shot cycle.
				motherSpawnMoment = MOTHERSHIP_BASE_FREQ + Math.random() * MOTHERSHIP_SPAWN_FREQ;
				counterTimer = 0;
			}
			
			for (Individual ind : individuals) {
				
				// Aliens, the mothership included, move in their own threads, so only the other
				// individuals are stepped here.
				if (!(ind instanceof Alien))
					ind.moveIndividual(ind.getPositionX(), ind.getPositionY());
				
				ind.collideWith(individuals);
				
				// lives is the count last shown and drops by one per pass, so losing two lives at
				// once takes two passes to catch up.
				if (spaceShip.getLives() != lives) {
					obs.setShipLivesInPanel();
					lives--;
				}
				
				if (ind.isDead()) {
					model.removeIndividual(ind);
					if (ind instanceof Alien && !(ind instanceof AlienMotherShip)) {
						AudioPlayer.getAudioPlayer().playOnce("KilledAlien");
						aliensKilled++;
					}
					// A mothership that flies past the right limit is also marked dead, but only
					// one that was shot counts.
					if (ind instanceof AlienMotherShip && !((AlienMotherShip)ind).isOutOfLimit())
						motherShipsKilled++;
					
					obs.setScoreInPanel(this.model.getStatistics().getScore());
				}

			}
			// After 54 kills the block's step delay falls from 850 to 20 ms.
			if (aliensKilled >= KILLED_ALIENS_BEFORE_SPEEDUP) {
				alienBlock.setSleepTime(ALIENS_SLEEP_TIME);
			}
			if (alienBlock.checkGameWon()) {
				this.levelsCompleted++;
				this.obs.gameWon();
				this.isOver = true;
			}
			if (alienBlock.checkGameOver() || spaceShip.isDead()) {
				// Setting the block's game-over flag ends its movement thread when the ship dies.
				if (!alienBlock.checkGameOver()) {
					alienBlock.setGameOver();
				}
				spaceShip.setLives(0);
				this.obs.gameOver();
				this.isOver = true;
			}

			this.obs.updatePanel();
			
			try {
				Thread.sleep(SLEEP_TIME);
			} catch (InterruptedException e) {
				// An interrupt only shows a dialog, and the loop continues.
				JOptionPane.showMessageDialog(null,"Thread Interrupted!","ERROR", JOptionPane.ERROR_MESSAGE);
			}
		}
		
		/*
		 * Following code executes when game is over.
		 */
		
		stopSounds();
		this.model.getStatistics().setAllStatistics(aliensKilled, motherShipsKilled, levelsCompleted);
		this.obs.checkAchievements();
	}

}
