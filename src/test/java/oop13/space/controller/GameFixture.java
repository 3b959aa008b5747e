package oop13.space.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;

import oop13.space.game.Game;
import oop13.space.model.Alien;
import oop13.space.model.Individual;
import oop13.space.model.Model;
import oop13.space.model.ShipShot;
import oop13.space.views.GamePanel;
import oop13.space.views.GameWon;
import oop13.space.views.MainFrame;

/**
 * Opens the game window joined as Main joins it, from no data files, and ends every game loop
 * left running when a test is over. The helpers press the views' own buttons and close the
 * dialogs the game opens.
 */
public abstract class GameFixture {

	private static final long TIMEOUT = 5000;
	private static final long STEP = 10;

	protected Model model;
	protected MainFrame frame;

	@Before
	public void openGame() {
		new File("highscore.data").delete();
		new File("achievements.data").delete();
		model = new Model();
		MainMenuController c = new MainMenuController(model);
		frame = new MainFrame();
		c.setView(frame);
		frame.setVisible(true);
	}

	@After
	public void closeGame() throws InterruptedException {
		model.getAliens().setGameOver();
		endGames();
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	/**
	 * Waits for every game loop to end, closing the dialogs they open on the way.
	 * @return the messages of the dialogs closed.
	 */
	public static List<String> endGames() throws InterruptedException {
		List<String> messages = new ArrayList<>();
		long end = System.currentTimeMillis() + TIMEOUT;
		boolean running = true;
		while (running) {
			messages.addAll(closeDialogs());
			running = false;
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				running |= t instanceof Game && t.isAlive();
			}
			assertTrue("a game loop goes on", System.currentTimeMillis() < end);
			Thread.sleep(STEP);
		}
		messages.addAll(closeDialogs());
		return messages;
	}

	private static List<String> closeDialogs() {
		List<String> messages = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				JOptionPane pane = find((JDialog) w, JOptionPane.class, null);
				if (pane != null) {
					messages.add(String.valueOf(pane.getMessage()));
					w.dispose();
				}
			}
		}
		return messages;
	}

	/**
	 * Waits for a message dialog and closes it.
	 * @return its message.
	 */
	public static String awaitDialog() {
		List<String> messages = new ArrayList<>();
		waitUntil("a dialog", () -> messages.addAll(closeDialogs()));
		return messages.get(0);
	}

	public static void waitUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("no " + what);
			}
			try {
				Thread.sleep(STEP);
			} catch (InterruptedException e) {
				fail("interrupted");
			}
		}
	}

	/**
	 * Finds the first component of the type, and with the text when one is given, under root.
	 */
	public static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static void click(Container root, String button) {
		find(root, AbstractButton.class, button).doClick();
	}

	/**
	 * The panel the frame shows, or null while replacePanel swaps it.
	 */
	protected Component shown() {
		Component[] shown = frame.getContentPane().getComponents();
		return shown.length == 0 ? null : shown[0];
	}

	protected <T> T await(Class<T> screen) {
		waitUntil(screen.getSimpleName(), () -> screen.isInstance(shown()));
		return screen.cast(shown());
	}

	protected GamePanel startGame() {
		click(frame.getMainMenu(), "Start Game");
		return await(GamePanel.class);
	}

	/**
	 * Waits for the game panel and checks that it starts a full block of aliens with these labels.
	 */
	protected GamePanel awaitBoard(String score, String lives) {
		GamePanel panel = await(GamePanel.class);
		assertEquals(score, panel.getScoreLabel().getText());
		assertEquals(lives, panel.getLivesLabel().getText());
		assertEquals(55, count(Alien.class));
		return panel;
	}

	/**
	 * Sends a key press to the panel's ShipController.
	 */
	protected static void press(GamePanel panel, int key) {
		for (KeyListener l : panel.getKeyListeners()) {
			l.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
					KeyEvent.CHAR_UNDEFINED));
		}
	}

	/**
	 * Puts a ship shot 10 right of the target's x, as the ship's own shots start, and 20 below it,
	 * so that the shot moves once before it hits, as a fired one does.
	 */
	protected void shoot(Individual target) {
		model.getList().add(new ShipShot(target.getPositionX() + 10, target.getPositionY() + 20));
	}

	protected void shootDown(Individual target) {
		shoot(target);
		waitUntil("removal of the target", () -> !model.getList().contains(target));
	}

	protected int count(Class<? extends Individual> type) {
		int n = 0;
		for (Individual ind : model.getList()) {
			if (ind.getClass() == type) {
				n++;
			}
		}
		return n;
	}

	protected Alien alien(int squad, int row) {
		return model.getAliens().getAlienList().get(squad * 5 + row);
	}

	/**
	 * Kills every alien of the level with the block stepping every 20 ms.
	 */
	protected GameWon winLevel() {
		model.getAliens().setSleepTime(20);
		for (Alien a : model.getAliens().getAlienList()) {
			a.setDeath();
		}
		return await(GameWon.class);
	}
}
