/*
 * Checks that the audio player goes on after a shot sound it cannot decode. It loads its own copy
 * of the player through a class loader that finds a temporary sounds/shoot.wav before the game's
 * classes, waits for the format error dialog, then calls playOnce, stopAll and closePlayer by
 * reflection.
 */
package oop13.space.utilities;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oop13.space.controller.GameFixture;

public class AudioPlayerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Loads the player in a class loader that finds a damaged shot sound before the game's own.
	 */
	@Test(timeout = 10000)
	public void aSoundThatFailsToLoadIsSkipped() throws Exception {
		File sound = new File(folder.newFolder("sounds"), "shoot.wav");
		try (FileOutputStream out = new FileOutputStream(sound)) {
			out.write("not a wave".getBytes("UTF-8"));
		}
		URL game = AudioPlayer.class.getProtectionDomain().getCodeSource().getLocation();
		// The null parent keeps the already loaded AudioPlayer out of reach, so the new copy reads
		// its sounds through this loader.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { folder.getRoot().toURI().toURL(), game }, null)) {
			Class<?> type = loader.loadClass(AudioPlayer.class.getName());
			List<String> messages = new ArrayList<>();
			// The dialog is closed from another thread because getAudioPlayer does not return
			// while it is open.
			Thread close = new Thread(() -> messages.add(GameFixture.awaitDialog()));
			close.start();
			Object player = type.getMethod("getAudioPlayer").invoke(null);
			close.join();
			assertEquals("Audio format not supported !", messages.get(0));
			// Playing the sound that failed must not throw, and the 10 second timeout fails the
			// test if any call hangs.
			type.getMethod("playOnce", String.class).invoke(player, AudioPlayer.SHOT_SOUND);
			type.getMethod("stopAll").invoke(player);
			type.getMethod("closePlayer").invoke(player);
		}
	}
}
