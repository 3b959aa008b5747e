/*
 * Plays the game screen through the fixture's helpers: key presses go straight to the panel's
 * listeners, shots are planted in the model's list, and each check polls until the game loop
 * reacts. Every test starts a fresh game and checks one rule of play, such as movement, firing,
 * scoring, walls, lives, the bottom edge or the mothership.
 */
package oop13.space.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.junit.Test;

import oop13.space.model.Alien;
import oop13.space.model.AlienMotherShip;
import oop13.space.model.AlienShot;
import oop13.space.model.Ship;
import oop13.space.model.ShipShot;
import oop13.space.model.Wall;
import oop13.space.utilities.ImageLoader;
import oop13.space.views.GameOver;
import oop13.space.views.GamePanel;

public class GameControllerTest extends GameFixture {

	@Test
	public void startGameShowsTheBoardAndMovesTheAliens() {
		startGame();
		awaitBoard("Score: 0", "Lives: 3");
		assertEquals(1, count(Ship.class));
		assertEquals(9, count(Wall.class));
		Alien first = alien(0, 0);
		// The first alien starts at x 10, so any change of its x shows the block moving on its
		// own.
		waitUntil("move of the block", () -> first.getPositionX() != 10);
	}

	@Test
	public void arrowsMoveTheShipAndSpaceFiresOncePerWait() {
		GamePanel panel = startGame();
		Ship ship = model.getShip();
		// Each arrow moves the ship by 10: from 270 left to 260, then two presses right to 280.
		press(panel, KeyEvent.VK_LEFT);
		assertEquals(260, ship.getPositionX());
		press(panel, KeyEvent.VK_RIGHT);
		press(panel, KeyEvent.VK_RIGHT);
		assertEquals(280, ship.getPositionX());
		// Two presses in a row leave a single shot, because the ship must wait before it fires
		// again.
		press(panel, KeyEvent.VK_SPACE);
		press(panel, KeyEvent.VK_SPACE);
		assertEquals(1, count(ShipShot.class));
	}

	@Test
	public void aShotKillsAnAlienAndScoresItsRow() {
		GamePanel panel = startGame();
		// Score adds up across kills: row 0 gives 30, row 1 adds 20 and row 3 adds 10, giving 30,
		// 50 and 60.
		int[] rows = { 0, 1, 3 };
		String[] scores = { "Score: 30", "Score: 50", "Score: 60" };
		for (int i = 0; i < rows.length; i++) {
			Alien a = alien(0, rows[i]);
			shootDown(a);
			assertTrue(a.isDead());
			String score = scores[i];
			// The label is updated by the game loop, so the test polls it rather than reading it
			// at once.
			waitUntil(score, () -> score.equals(panel.getScoreLabel().getText()));
		}
	}

	@Test
	public void shotsBreakAWallInTwoHitsAndAliensCrushIt() {
		startGame();
		Wall wall = model.getWalls().getList().get(0);
		// After one hit the wall still lives and shows the brick image; the shootDown that follows
		// waits for its removal, so two hits break it.
		shoot(wall);
		waitUntil("hit on the wall", () -> count(ShipShot.class) == 0);
		assertSame(ImageLoader.getIL().getWallBrickImage(), wall.getImage());
		assertFalse(wall.isDead());
		shootDown(wall);

		Wall other = model.getWalls().getList().get(4);
		// The alien is placed 30 above the fifth wall; the wall leaves the model list while
		// keeping 2 lives, so the alien crushed it, not a shot.
		alien(4, 4).moveTo(other.getPositionX(), other.getPositionY() - 30);
		waitUntil("wall crushed", () -> !model.getList().contains(other));
		assertEquals(2, other.getLives());
	}

	@Test
	public void alienShotsCostLivesUntilTheGameIsOver() {
		GamePanel panel = startGame();
		// Killing one row-4 alien gives the score of 10 that the game over screen shows at the
		// end.
		shootDown(alien(0, 4));
		Ship ship = model.getShip();
		// Lives go 2, 1, 0; after the first two hits the ship returns to x 270 and the label
		// updates, and after the last the label turns red.
		for (int lives = 2; lives >= 0; lives--) {
			// Moving the ship left first is what makes its return to 270 observable.
			press(panel, KeyEvent.VK_LEFT);
			// The alien shot starts 30 above the ship, so it hits the ship on its way down.
			model.addAlienShot(new AlienShot(ship.getPositionX(), ship.getPositionY() - 30));
			int left = lives;
			waitUntil("hit on the ship", () -> ship.getLives() == left);
			if (lives > 0) {
				waitUntil("ship back at the start", () -> ship.getPositionX() == 270);
				waitUntil("lives label", () -> ("Lives: " + left).equals(panel.getLivesLabel().getText()));
			}
		}
		assertEquals(Color.RED, panel.getLivesLabel().getForeground());
		assertEquals("Score: 10", await(GameOver.class).getScoreLabel().getText());
	}

	@Test
	public void aliensReachingTheBottomEndTheGame() {
		startGame();
		// A 20 ms step brings the block down fast; reaching the bottom ends the game with no score
		// and with every wall gone.
		model.getAliens().setSleepTime(20);
		assertEquals("Score: 0", await(GameOver.class).getScoreLabel().getText());
		assertEquals(0, count(Wall.class));
	}

	@Test
	public void anAlienShotLeavesTheBoardAtTheBottom() {
		startGame();
		AlienShot shot = model.addAlienShot(new AlienShot(15, 255));
		waitUntil("removal of the shot", () -> !model.getList().contains(shot));
		// The shot is removed once it passes the bottom, and its last y is at most 560.
		assertTrue(shot.getPositionY() <= 560);
	}

	@Test
	public void aMothershipScoresOnlyWhenShotDown() throws InterruptedException {
		GamePanel panel = startGame();
		AlienMotherShip away = model.addMotherShip();
		// Placed at x 590, the first mothership leaves the board and the score stays 0.
		away.moveTo(590, away.getPositionY());
		away.startMove();
		waitUntil("mothership out", () -> !model.getList().contains(away));
		assertEquals(0, model.getStatistics().getScore());

		AlienMotherShip hit = model.addMotherShip();
		hit.moveTo(300, hit.getPositionY());
		hit.startMove();
		shootDown(hit);
		int score = model.getStatistics().getScore();
		// A mothership's score is a multiple of 10 from 50 to 440.
		assertTrue(score >= 50 && score <= 440 && score % 10 == 0);
		waitUntil("score label", () -> ("Score: " + score).equals(panel.getScoreLabel().getText()));
		// Ends the game and waits for the loops before reading the mothership kill count.
		model.getAliens().setGameOver();
		endGames();
		assertEquals(1, model.getStatistics().getMotherShipsKilled());
	}
}
