package oop13.space.model;

import java.awt.Image;

import oop13.space.utilities.ImageLoader;

/**
 * AlienType class allows to define all types of Alien. It specifies, based on it's type instantiation and 
 * using the ImageLoader class for the correct loading operation all the needed parameters for an Alien.
 */

public class AlienType {
	
	/**
	 * All images related to the various type of Aliens / MotherShip.
	 */
	private static final String TYPE_1_IMAGE_A = "/icons/alien1a.png";
	private static final String TYPE_1_IMAGE_B = "/icons/alien1b.png";
	private static final String TYPE_2_IMAGE_A = "/icons/alien2a.png";
	private static final String TYPE_2_IMAGE_B = "/icons/alien2b.png";
	private static final String TYPE_3_IMAGE_A = "/icons/alien3a.png";
	private static final String TYPE_3_IMAGE_B = "/icons/alien3b.png";
	private static final String TYPE_4_IMAGE = "/icons/mothership.png";
	
	/**
	 * Score related to this specific type of Alien, based on it's type instantiation.
	 */
	private int score;
	
	/**
	 * Images related to this specific type of Alien. This images allows to create an alternating animation for this Alien.
	 */
	private Image img1;
	private Image img2;
	
	/**
	 * true selects img1, and switchImage flips it.
	 */
	private boolean currentState;
	
	/**
	 * Public constructor of the class. Based on the given type, this constructor defines all the parameters
	 * using the ImageLoader method for loading an Image from it's path.
	 * @param type represents the type of the Alien.
	 */
	public AlienType(int type) {
	
		this.currentState = true;
		
		switch (type) {	
			case 1:
				img1 = ImageLoader.getIL().getImageFromPath(TYPE_1_IMAGE_A);
				img2 = ImageLoader.getIL().getImageFromPath(TYPE_1_IMAGE_B);
				break;
			case 2:
				img1 = ImageLoader.getIL().getImageFromPath(TYPE_2_IMAGE_A);
				img2 = ImageLoader.getIL().getImageFromPath(TYPE_2_IMAGE_B);
				break;
			case 3: 
				img1 = ImageLoader.getIL().getImageFromPath(TYPE_3_IMAGE_A);
				img2 = ImageLoader.getIL().getImageFromPath(TYPE_3_IMAGE_B);
				break;
			case 4:
				// Both frames are the same image, so switching shows no change.
				img1 = ImageLoader.getIL().getImageFromPath(TYPE_4_IMAGE);		
				img2 = ImageLoader.getIL().getImageFromPath(TYPE_4_IMAGE);		
				break;			
			default:
				// An unknown type gets no images but still scores 10 * type.
				img1 = null;
				img2 = null;
				break;
		}
		// The score is 10 per type: 10, 20, 30 and 40 for types 1 to 4.
		this.score = 10 * type;
	}
	
	/**
	 * Method that returns the correct score of the Alien.
	 * @return the score.
	 */
	public int getScore() {
		return this.score;
	}
	
	/**
	 * Method that returns the correct image of the Alien based on the currentState. This method
	 * is required to alternate images of the Alien.
	 * @return the correct required image. 
	 */
	public Image getImage() {
		if (this.currentState) {
			return this.img1;
		} else {
			return this.img2;
		}
	}
	
	/**
	 * Method that switches the image of the Alien. This method is required to create the effect
	 * of Alien's legs moving.
	 */
	public void switchImage() {
		this.currentState = !this.currentState;
	}

}
