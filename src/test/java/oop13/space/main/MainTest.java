/*
 * Starts the program through its main method and checks that a visible 600 by 600 main frame shows
 * the main menu with its four buttons.
 */
package oop13.space.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;

import org.junit.Test;

import oop13.space.controller.GameFixture;
import oop13.space.views.MainFrame;

public class MainTest {

	@Test
	public void mainOpensTheMenu() {
		Main.main(new String[0]);
		MainFrame frame = null;
		// If more than one visible MainFrame is open, the last one found is the one checked.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof MainFrame && f.isVisible()) {
				frame = (MainFrame) f;
			}
		}
		assertEquals(new Dimension(600, 600), frame.getSize());
		assertSame(frame.getMainMenu(), frame.getContentPane().getComponent(0));
		for (String button : new String[] { "Start Game", "HighScores", "Achievements", "Credits" }) {
			assertNotNull(button, GameFixture.find(frame.getMainMenu(), JButton.class, button));
		}
		frame.dispose();
	}
}
