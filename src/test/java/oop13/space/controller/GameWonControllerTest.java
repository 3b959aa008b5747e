/*
 * Wins a level worth 990 points, checks that Continue starts the next level with that score and
 * four lives, then wins again and checks that End Game shows 1980.
 */
package oop13.space.controller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import oop13.space.views.GameOver;
import oop13.space.views.GameWon;

public class GameWonControllerTest extends GameFixture {

	@Test
	public void continueKeepsTheScoreWithOneMoreLifeAndEndGameShowsIt() throws InterruptedException {
		startGame();
		GameWon won = winLevel();
		assertEquals("Score: 990", won.getScoreLabel().getText());
		endGames();
		click(won, "Continue");
		awaitBoard("Score: 990", "Lives: 4");

		won = winLevel();
		endGames();
		click(won, "End Game");
		assertEquals("Score: 1980", await(GameOver.class).getScoreLabel().getText());
	}
}
