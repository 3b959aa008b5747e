/*
 * Loses a game with a score of 10 and then drives the game over screen: the submit dialog's checks
 * on the name, and the Replay and Back to menu buttons. loseWithTen kills one row-4 alien for 10
 * points before forcing the game over.
 */
package oop13.space.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JButton;

import org.junit.Test;

import oop13.space.model.HighScore;
import oop13.space.views.GameOver;
import oop13.space.views.SubmitScore;

public class GameOverControllerTest extends GameFixture {

	private GameOver loseWithTen() {
		startGame();
		shootDown(alien(0, 4));
		model.getAliens().setGameOver();
		return await(GameOver.class);
	}

	@Test
	public void submitRefusesABlankNameAndSavesALongOneCut() throws InterruptedException {
		GameOver over = loseWithTen();
		click(over, "Submit");
		SubmitScore submit = null;
		// The submit window is a separate Window, so it is looked for among all showing windows
		// rather than under the game over panel.
		for (Window w : Window.getWindows()) {
			if (w instanceof SubmitScore && w.isShowing()) {
				submit = (SubmitScore) w;
			}
		}
		JButton ok = find(submit, JButton.class, "OK");
		submit.getTextField().setText("   ");
		// The click runs on its own thread because it does not return while the error dialog is
		// open; awaitDialog closes that dialog.
		Thread click = new Thread(ok::doClick);
		click.start();
		assertEquals("Error: please enter a valid name!", awaitDialog());
		click.join();
		assertTrue(submit.isDisplayable());
		assertTrue(HighScore.getHighScore().loadHighscore().isEmpty());

		// A 25-letter name is saved cut to its first 20 letters in upper case, after which the
		// window closes and Submit is disabled.
		submit.getTextField().setText("abcdefghijklmnopqrstuvwxy");
		ok.doClick();
		assertFalse(submit.isDisplayable());
		assertFalse(find(over, JButton.class, "Submit").isEnabled());
		assertEquals("[ABCDEFGHIJKLMNOPQRST  :     10]", HighScore.getHighScore().loadHighscore().toString());
	}

	@Test
	public void replayStartsFromZeroAndBackShowsTheMenu() throws InterruptedException {
		GameOver over = loseWithTen();
		// Lets the finished game loops end before Replay, so the new board is the only one
		// running.
		endGames();
		click(over, "Replay");
		awaitBoard("Score: 0", "Lives: 3");

		model.getAliens().setGameOver();
		click(await(GameOver.class), "Back to menu");
		assertSame(frame.getMainMenu(), shown());
	}
}
