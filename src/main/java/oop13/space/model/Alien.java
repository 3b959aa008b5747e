package oop13.space.model;

import java.util.List;

import oop13.space.utilities.ImageLoader;

/**
 * Class Alien represents a basic alien.
 */

public class Alien extends Individual {

	private static final long serialVersionUID = 2727667228107469914L;
	
	/**
	 * AlienType final instance.
	 */
	private final AlienType alType;
	
	/**
	 * Public constructor of the class. Initializes the alien depending on the given Alien Type.
	 * @param alType represents the type of alien.
	 * @param posX represents the initial position of the Alien on the X axis.
	 * @param posY represents the initial position of the Alien on the Y axis.
	 */
	public Alien(AlienType alType, int posX, int posY) {
		// Starts with the type's current image.
		super(alType.getImage(), posX, posY);
		this.alType = alType;
	}
	
	/**
	 * Public method required to obtain the score associated with the Alien Type.
	 * @return the score associated to the Alien Type.
	 */
	public int getScore() {
		return alType.getScore();
	}
	
	/**
	 * Method that sets the image related to the death of the Alien and sets the death parameter of
	 * the Alien to true.
	 */
	@Override
	public void setDeath() {
		// The death image is set before the volatile flag, so any thread that sees isDead true
		// also sees the death image.
		this.setNewImage(ImageLoader.getIL().getDeathImage());
		super.setDeath();
	}
	
	/**
	 * Method that implements the movement of the Alien.
	 * In addition this method also swap the two images of the Alien. This mechanism produces the effect of the Alien
	 * moving his legs.
	 */
	@Override
	public void moveIndividual(int x, int y) {
		// The frame is taken before switching, so successive moves alternate img1 and img2. Each
		// alien in a squad has its own AlienType, so switching stays per alien.
		this.setNewImage(alType.getImage());
		alType.switchImage();
		moveTo(x, y);
	}
	
	@Override
	public void collideWith(List<Individual> listIndividual ) {
		// Collisions are checked by the shooting Individual.
	}
	
	/**
	 * This method is called on the Alien that AlienBlock chose to fire.
	 * @return a new Alien Shot that will be added in the list related to the fired entities.
	 */
	public AlienShot fire() {
		// The shot starts at the alien's own position. Game then shifts it 10 px right.
		return new AlienShot(this.getPositionX(), this.getPositionY());
	}
	
	
}
