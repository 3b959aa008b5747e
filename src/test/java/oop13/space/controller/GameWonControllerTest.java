package oop13.space.controller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import oop13.space.model.Alien;
import oop13.space.views.GameOver;
import oop13.space.views.GamePanel;
import oop13.space.views.GameWon;

public class GameWonControllerTest extends GameFixture {

	@Test
	public void continueKeepsTheScoreWithOneMoreLifeAndEndGameShowsIt() throws InterruptedException {
		startGame();
		GameWon won = winLevel();
		assertEquals("Score: 990", won.getScoreLabel().getText());
		endGames();
		click(won, "Continue");
		GamePanel panel = await(GamePanel.class);
		assertEquals("Score: 990", panel.getScoreLabel().getText());
		assertEquals("Lives: 4", panel.getLivesLabel().getText());
		assertEquals(55, count(Alien.class));

		won = winLevel();
		endGames();
		click(won, "End Game");
		assertEquals("Score: 1980", await(GameOver.class).getScoreLabel().getText());
	}
}
