/*
 * Plays the game's sound effects and background music through one shared instance created on first
 * use. The constructor loads five WAV resources into clips, keyed by the public sound-name
 * constants. Callers pass those constants to playLoop, playOnce and stop. stopAll halts every
 * clip, and closePlayer also closes the clips to free their audio lines.
 */
package oop13.space.utilities;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JOptionPane;

public class AudioPlayer {

	/**
	 * The paths start with a slash, so Class.getResource looks them up from the classpath root.
	 */
	private final static String ALIEN_KILLED_PATH = "/sounds/alien_killed.wav";
	private final static String BACKGROUND_PATH = "/sounds/invaders_background.wav";
	private final static String MOTHERSHIP_PATH = "/sounds/mothership.wav";
	private final static String SHIP_KILLED_PATH = "/sounds/ship_hitted.wav";
	private final static String SHOT_PATH = "/sounds/shoot.wav";

	/**
	 * These are the keys into audioSet; any other name finds no clip and the call does nothing.
	 */
	public final static String ALIEN_KILLED_SOUND = "KilledAlien";
	public final static String BACKGROUND_SOUND = "Background";
	public final static String MOTHERSHIP_SOUND = "Mothership";
	public final static String SHIP_HITTED_SOUND = "killedShip";
	public final static String SHOT_SOUND = "Shot";

	/**
	 * Built lazily by getAudioPlayer, so all five sounds load during the first call.
	 */
	private static AudioPlayer AUDIOPLAYER = null;
	private Map<String, Clip> audioSet;

	private AudioPlayer() {
		audioSet = new HashMap<String, Clip>();
		// Each failed load shows its own dialog, and the remaining sounds still load.
		audioSet.put(ALIEN_KILLED_SOUND, loadClip(ALIEN_KILLED_PATH));
		audioSet.put(BACKGROUND_SOUND, loadClip(BACKGROUND_PATH));
		audioSet.put(MOTHERSHIP_SOUND, loadClip(MOTHERSHIP_PATH));
		audioSet.put(SHIP_HITTED_SOUND, loadClip(SHIP_KILLED_PATH));
		audioSet.put(SHOT_SOUND, loadClip(SHOT_PATH));
	}

	/**
	 * If loading fails, an error dialog is shown and null is returned, and that null is what gets
	 * stored in the map. The methods below skip a null clip.
	 */
	private Clip loadClip(String path) {
		Clip clip = null;
		URL url = this.getClass().getResource(path);

		// The stream is closed on leaving the try, also when getClip or open throws; the clip has
		// already read its data when opened.
		try (AudioInputStream audio = AudioSystem.getAudioInputStream(url)) {
			clip = AudioSystem.getClip();
			clip.open(audio);
		} catch (UnsupportedAudioFileException e) {
			JOptionPane.showMessageDialog(null, GameStrings.AUDIO_FORMAT_ERROR, GameStrings.ERROR,
					JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, GameStrings.IO_ERROR, GameStrings.ERROR,
					JOptionPane.ERROR_MESSAGE);
		} catch (LineUnavailableException e) {
			JOptionPane.showMessageDialog(null, GameStrings.LINE_UNAVAILABLE_ERROR, GameStrings.ERROR,
					JOptionPane.ERROR_MESSAGE);
		}
		return clip;
	}

	public static AudioPlayer getAudioPlayer() {
		if (AUDIOPLAYER == null)
			AUDIOPLAYER = new AudioPlayer();
		return AUDIOPLAYER;
	}
	
	private Clip getSound(String soundName) {
		return audioSet.get(soundName);
	}

	public void playLoop(String soundName) {
		// LOOP_CONTINUOUSLY replays the clip from its current position until stop is called.
		Clip clip = getSound(soundName);
		if (clip != null)
			clip.loop(Clip.LOOP_CONTINUOUSLY);
	}

	public void playOnce(String soundName) {
		Clip clip = getSound(soundName);
		if (clip != null) {
			// Rewinding first makes a clip that has already played, or is still playing, start
			// from the beginning; a finished clip left at its end would play nothing.
			clip.setFramePosition(0);
			clip.start();
		}
	}

	/**
	 * stop keeps the frame position, so playLoop resumes from that point while playOnce starts
	 * over.
	 */
	public void stop(String soundName) {
		Clip clip = getSound(soundName);
		if (clip != null)
			clip.stop();
	}

	public void stopAll() {
		for (Clip clip : audioSet.values())
			if (clip != null)
				clip.stop();
	}

	public void closePlayer() {
		// Closing releases each clip's audio line, and the map still holds the closed clips.
		for (Clip clip : audioSet.values()) {
			if (clip != null) {
				clip.stop();
				clip.close();
			}
		}
	}

}
