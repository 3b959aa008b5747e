/*
 * Opens the credits screen from the main menu and checks that its Back button shows the menu
 * again.
 */
package oop13.space.controller;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import oop13.space.views.Credits;

public class CreditsControllerTest extends GameFixture {

	@Test
	public void creditsOpenAndBackReturnsToTheMenu() {
		click(frame.getMainMenu(), "Credits");
		click(await(Credits.class), "Back");
		assertSame(frame.getMainMenu(), shown());
	}
}
