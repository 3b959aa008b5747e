package oop13.space.controller;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oop13.space.model.IModel;
import oop13.space.model.Ship;
import oop13.space.utilities.AudioPlayer;

/**
 * This class is a controller for the ship. It is used to change
 * the position and shoot accordingly.
 * 
 */

public class ShipController implements KeyListener {

	/**
	 * The x step per key press. For example, x = 100 becomes 90 with left or 110 with right.
	 */
	private static final int DELTA_MOVEMENT = 10;

	private IModel model;
	private Ship spaceShip;

	/**
	 * Sole constructor for this class: it needs just to know the model for the game.
	 * @param m the model for the current game session. 
	 */
	public ShipController(IModel m) {
		model = m;
		// The ship is fetched once here. A new controller is created for each new game panel,
		// after initIndividuals.
		spaceShip = model.getShip();
	}

	@Override
	public void keyPressed(KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			spaceShip.moveIndividual(spaceShip.getPositionX() - DELTA_MOVEMENT, spaceShip.getPositionY());
		}
		if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			spaceShip.moveIndividual(spaceShip.getPositionX() + DELTA_MOVEMENT, spaceShip.getPositionY());
		}
		if (e.getKeyCode() == KeyEvent.VK_SPACE) {
			// The time of this press is recorded first, so canShoot below decides from it.
			spaceShip.checkTimeShot(System.currentTimeMillis());

			// A shot is added and the sound played only when canShoot allows.
			if (spaceShip.canShoot()) {
				model.addShot();
				AudioPlayer.getAudioPlayer().playOnce("Shot");
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Not used: nothing happens when a key is released.
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
}
