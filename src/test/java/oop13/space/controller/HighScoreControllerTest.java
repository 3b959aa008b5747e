/*
 * Adds twelve scores, checks that the high score screen lists only the ten best from highest down,
 * and checks that Reset leaves only the row for an empty list.
 */
package oop13.space.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

import oop13.space.model.HighScore;
import oop13.space.views.HighScoreGUI;

public class HighScoreControllerTest extends GameFixture {

	/**
	 * Reads every label in the container that holds the first label, so all rows must be JLabels
	 * under one parent.
	 */
	private static List<String> rows(HighScoreGUI screen) {
		List<String> rows = new ArrayList<>();
		JLabel first = find(screen, JLabel.class, null);
		for (Component c : first.getParent().getComponents()) {
			rows.add(((JLabel) c).getText());
		}
		return rows;
	}

	@Test
	public void highScoresShowTheTenBestAndResetClearsThem() {
		List<String> best = new ArrayList<>();
		for (int i = 1; i <= 12; i++) {
			HighScore.getHighScore().addScore("p" + i, i * 10);
			if (i > 2) {
				// Expected rows run from P12 with 120 down to P3 with 30: names show in upper
				// case, and p1 and p2 fall outside the ten best.
				best.add(0, "P" + i + "  :     " + i * 10);
			}
		}
		click(frame.getMainMenu(), "HighScores");
		HighScoreGUI screen = await(HighScoreGUI.class);
		assertEquals(best, rows(screen));

		click(screen, "Reset");
		screen = await(HighScoreGUI.class);
		assertEquals(Arrays.asList("No Score Yet"), rows(screen));
		click(screen, "Back");
		assertSame(frame.getMainMenu(), shown());
	}
}
