/*
 * Drives the game through three won levels with five mothership kills preset, then checks the
 * achievement dialogs collected on the way, the saved achievements file, and the achievements
 * screen before and after Reset. GameFixture supplies the window, clicks and waits; checked paints
 * the screen offscreen and samples one pixel per checkbox to tell ticked boxes from empty ones.
 */
package oop13.space.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import oop13.space.model.Achievement;
import oop13.space.utilities.ListIOManager;
import oop13.space.views.AchievementsGUI;
import oop13.space.views.GameOver;
import oop13.space.views.GameWon;

public class AchievementsControllerTest extends GameFixture {

	/**
	 * RGB value, without alpha, that a sampled checkbox pixel must equal to count as ticked.
	 */
	private static final int FULL_CHECKBOX = 0x00FF00;

	/**
	 * Paints the screen and tells, for each of the four checkboxes, whether it is the full one.
	 */
	private static List<Boolean> checked(AchievementsGUI screen) {
		// Waits for layout because a BufferedImage cannot be built with a width of zero.
		waitUntil("layout", () -> screen.getWidth() > 0);
		BufferedImage image = new BufferedImage(screen.getWidth(), screen.getHeight(), BufferedImage.TYPE_INT_RGB);
		screen.paint(image.getGraphics());
		List<Boolean> checked = new ArrayList<>();
		// Samples x 45 at y 55, 185, 315 and 445: y starts at 50 and steps by 130 while it stays
		// at most 440, giving four rows.
		for (int y = 50; y <= 440; y += 130) {
			// Masks off the alpha byte that getRGB returns before comparing.
			checked.add((image.getRGB(45, y + 5) & 0xFFFFFF) == FULL_CHECKBOX);
		}
		return checked;
	}

	@Test
	public void earnedAchievementsAreSavedAndShownUntilReset() throws InterruptedException {
		startGame();
		// With five mothership kills preset, the motherships achievement comes due without
		// shooting any mothership.
		model.getStatistics().setMotherShipsKilled(5);
		List<String> dialogs = new ArrayList<>();
		// Each round kills every alien, gathers the dialogs opened while the game loops end, then
		// presses Continue on levels one and two and End Game on level three.
		for (int level = 1; level <= 3; level++) {
			GameWon won = winLevel();
			dialogs.addAll(endGames());
			click(won, level < 3 ? "Continue" : "End Game");
		}
		assertEquals(Arrays.asList("Achievement Completed: Survivor", "Achievement Completed: 5 motherships killed",
				"Achievement Completed: 100 aliens killed", "Achievement Completed: 3 levels completed"), dialogs);
		// Reading the file back shows that every achievement was stored as completed, not only
		// announced.
		for (Achievement ach : new ListIOManager<Achievement>(model.getAchievementsFile()).readList()) {
			assertTrue(ach.getName(), ach.isCompleted());
		}

		click(await(GameOver.class), "Back to menu");
		click(frame.getMainMenu(), "Achievements");
		AchievementsGUI screen = await(AchievementsGUI.class);
		assertEquals(Arrays.asList(true, true, true, true), checked(screen));
		click(screen, "Reset");
		// Reset brings up a new screen instance, which is why the test awaits it again and checks
		// it differs from the old one.
		AchievementsGUI reset = await(AchievementsGUI.class);
		assertNotSame(screen, reset);
		assertEquals(Arrays.asList(false, false, false, false), checked(reset));
		click(reset, "Back");
		assertSame(frame.getMainMenu(), shown());
	}
}
