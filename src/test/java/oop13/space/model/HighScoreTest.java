/*
 * Writes text that is not a saved score list into the high score file and checks that loading
 * shows the I/O error dialog and returns no scores.
 */
package oop13.space.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import oop13.space.controller.GameFixture;

public class HighScoreTest {

	@Test
	public void aDamagedFileShowsTheErrorAndNoScores() throws IOException, InterruptedException {
		File file = new File("highscore.data");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write("not a score list".getBytes("UTF-8"));
		}
		List<Score> scores = new ArrayList<>();
		// Loading runs on its own thread because it does not return while the error dialog is
		// open; awaitDialog closes that dialog.
		Thread load = new Thread(() -> scores.addAll(HighScore.getHighScore().loadHighscore()));
		load.start();
		assertEquals("I/O Error !", GameFixture.awaitDialog());
		load.join();
		assertTrue(scores.isEmpty());
		file.delete();
	}
}
