/*
 * Models the player's ship, which starts at 270,500 with three lives and is kept inside the screen
 * edges when moved. It may fire only after more than 550 time units have passed since the last
 * accepted shot. collideWith tests each alien shot against a box around the ship. A hit costs a
 * life, plays the hit sound, returns the ship to its start and marks the shot dead, and the ship
 * dies when its lives reach zero.
 */
package oop13.space.model;

import java.util.List;

import oop13.space.utilities.AudioPlayer;
import oop13.space.utilities.ImageLoader;

public class Ship extends Individual {

	private static final long serialVersionUID = 1221501622093421802L;
	private static final long TIME_AFTER_SHOT = 550;
	private static final int DEFAULT_X = 270;
	private static final int DEFAULT_Y = 500;
	
	private boolean canShoot = true;
	private long time = 0;
	private int lives = 3;
	
	public Ship(){
		super(ImageLoader.getIL().getShipImage(), DEFAULT_X, DEFAULT_Y);
	}
	
	public boolean canShoot(){
		return canShoot;
	}
	
	public int getLives(){
		return lives;
	}
	
	public void setLives(int lives){
		this.lives = lives;
	}
	

	public void decreaseLives(){
		lives--;
	}
	
	public void increaseLives(){
		lives++;
	}
	
	/**
	 * Tests and records at once: when a shot is allowed, the given time becomes the new reference.
	 * Starting from time 0, a call at 600 allows a shot, 1000 refuses (400 is not above 550) and
	 * 1151 allows again. A dead ship can never shoot.
	 */
	public void checkTimeShot(long timeAfterShot){
		if(!isDead() && (timeAfterShot - time) > TIME_AFTER_SHOT){
			canShoot = true;
			time = timeAfterShot;
		}
		else
			canShoot = false;
	}

	@Override
	public void moveIndividual(int x, int y) {
		
		// At x 10 or less, only moves to the right are allowed. At 550 or more, only moves to
		// the left. Inside that range every move is applied.
		if( !((x <= MAX_LEFT_MOVEMENT) && getPositionX()>x ) && !((x >= MAX_RIGHT_MOVEMENT) && getPositionX()<x ) ){
			moveTo(x, y);
		}
	}
	
	@Override
	public void collideWith(List<Individual> list){
		
		for(Individual ind : list){
			// Hit box: shot x in (shipX-10, shipX+30] and y in (shipY-20, shipY+20); at the start
			// position that is x 261 to 300 and y 481 to 519.
			if( ind instanceof AlienShot &&
					(ind.getPositionX()>getPositionX()-10) && (ind.getPositionX() <= getPositionX()+30) && 
					(ind.getPositionY()>getPositionY()-20) && (ind.getPositionY() <getPositionY()+20)){
				decreaseLives();
				AudioPlayer.getAudioPlayer().playOnce(AudioPlayer.SHIP_HITTED_SOUND);
				moveTo(DEFAULT_X, DEFAULT_Y);
				ind.setDeath();
				
				// Checked after every hit, so the ship dies on the hit that takes its lives from 1
				// to 0.
				if( getLives() == 0 ){
					setDeath();
				}
				
			}
		}		
	}

}
