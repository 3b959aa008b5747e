/*
 * Loads the game's images from the classpath once and serves them from a map keyed by resource
 * path, through one instance created on first use. The constructor preloads six images, and each
 * getter returns one of them by its path constant. getImageFromPath loads any other path on demand
 * and caches it as well.
 */
package oop13.space.utilities;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class ImageLoader {

	private static final String SHIP_ICON_PATH = "/icons/defaultShip.png";
	private static final String SHOT_ICON_PATH = "/icons/shot.gif";

	private static final String ALIEN_SHOT_ICON_PATH = "/icons/green_laser.png";

	private static final String WALL_ICON_PATH = "/icons/wall.png";
	private static final String WALLBRICK_ICON_PATH = "/icons/wallBrick.png";

	private static final String DEATH_IMAGE = "/icons/boom.png";

	private static ImageLoader IL = null;
	private Map<String, Image> imageMap;

	private ImageLoader() {
		// The map must exist before the calls below, because getImageFromPath reads and fills it.
		imageMap = new HashMap<String, Image>();
		imageMap.put(SHIP_ICON_PATH, getImageFromPath(SHIP_ICON_PATH));
		imageMap.put(SHOT_ICON_PATH, getImageFromPath(SHOT_ICON_PATH));
		imageMap.put(ALIEN_SHOT_ICON_PATH, getImageFromPath(ALIEN_SHOT_ICON_PATH));
		imageMap.put(WALL_ICON_PATH, getImageFromPath(WALL_ICON_PATH));
		imageMap.put(WALLBRICK_ICON_PATH, getImageFromPath(WALLBRICK_ICON_PATH));
		imageMap.put(DEATH_IMAGE, getImageFromPath(DEATH_IMAGE));
	}

	/**
	 * Ship, ShipShot and Wall call this in their constructors, so the first of them triggers the
	 * loading of all six images.
	 */
	public static ImageLoader getIL() {
		if (IL == null)
			IL = new ImageLoader();
		return IL;
	}

	public Image getShipImage() {
		return imageMap.get(SHIP_ICON_PATH);
	}

	public Image getShotImage() {
		return imageMap.get(SHOT_ICON_PATH);
	}

	public Image getAlienShotImage() {
		return imageMap.get(ALIEN_SHOT_ICON_PATH);
	}

	public Image getWallImage() {
		return imageMap.get(WALL_ICON_PATH);
	}

	public Image getWallBrickImage() {
		return imageMap.get(WALLBRICK_ICON_PATH);
	}

	public Image getDeathImage() {
		return imageMap.get(DEATH_IMAGE);
	}

	
	public Image getImageFromPath(String path) {
		// The cache is checked first, so each path is loaded only once and later calls return the
		// same Image object.
		if (!imageMap.containsKey(path))
			imageMap.put(path, new ImageIcon(this.getClass().getResource(path)).getImage());
		return imageMap.get(path);
	}

}
