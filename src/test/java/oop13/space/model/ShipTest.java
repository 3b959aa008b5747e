/*
 * Unit tests of the ship and of shots: the edges the ship cannot pass, the wait between its shots,
 * and how shots die at the top or on meeting each other.
 */
package oop13.space.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ShipTest {

	@Test
	public void theShipStopsAtTheEdges() {
		Ship ship = new Ship();
		// At x 20 a move to 10 is refused and at 540 a move to 550 is refused, while a move back
		// to 530 is accepted.
		ship.moveTo(20, 500);
		ship.moveIndividual(10, 500);
		assertEquals(20, ship.getPositionX());
		ship.moveTo(540, 500);
		ship.moveIndividual(550, 500);
		assertEquals(540, ship.getPositionX());
		ship.moveIndividual(530, 500);
		assertEquals(530, ship.getPositionX());
	}

	@Test
	public void theShipFiresAgainOnlyAfterTheWaitAndNeverDead() {
		Ship ship = new Ship();
		// After a check at 1000 allows a shot, 1550 is still refused and 1551 is allowed; a dead
		// ship is refused even at 5000.
		ship.checkTimeShot(1000);
		assertTrue(ship.canShoot());
		ship.checkTimeShot(1550);
		assertFalse(ship.canShoot());
		ship.checkTimeShot(1551);
		assertTrue(ship.canShoot());
		ship.setDeath();
		ship.checkTimeShot(5000);
		assertFalse(ship.canShoot());
	}

	@Test
	public void shotsDieAtTheTopAndOnEachOther() {
		// A shot at y 10 survives one move and dies on the second, at the top.
		ShipShot top = new ShipShot(100, 10);
		top.moveIndividual(top.getPositionX(), top.getPositionY());
		assertFalse(top.isDead());
		top.moveIndividual(top.getPositionX(), top.getPositionY());
		assertTrue(top.isDead());

		ShipShot shot = new ShipShot(100, 300);
		// An alien shot 2 to the left of a ship shot and 10 above it collides with it, and both
		// die.
		AlienShot alienShot = new AlienShot(98, 290);
		alienShot.collideWith(Arrays.<Individual>asList(shot));
		assertTrue(shot.isDead());
		assertTrue(alienShot.isDead());
	}
}
