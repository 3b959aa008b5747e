package oop13.space.model;

import java.awt.Image;
import java.util.List;

import javax.swing.JComponent;

/**
 * This class represents an Individual entity. 
 * It exposes the movements and the collisions.
 */

public abstract class Individual extends JComponent {
	
	
	private static final long serialVersionUID = 1154945253130646103L;
	
	/**
	 * Movement increment of an individual.
	 */
	protected static final int DELTA_MOVEMENT = 10;
	
	/**
	 * Maximum position on the X axis accepted for the X movement of an individual
	 */
	protected static final int MAX_RIGHT_MOVEMENT = 550;
	
	/**
	 * Minimum position on the X axis accepted for the X movement of an individual
	 */
	protected static final int MAX_LEFT_MOVEMENT = 10;
	
	private Image image;
	/**
	 * Position is kept in these fields, separate from JComponent bounds, so getPositionX and
	 * getPositionY read these, not getX and getY.
	 */
	private int x;
	private int y;
	/**
	 * volatile because mover threads and the game loop set and read death across threads.
	 */
	private volatile boolean isDead;
	
	/**
	 * Public constructor of the class.
	 * @param image represents the Individual's image.
	 * @param x represents the X coordinate of the Individual.
	 * @param y represents the Y coordinate of the Individual.
	 */
	public Individual (Image image, int x, int y) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.isDead = false;
	}

	/**
	 * Method that returns the X position of the Individual.
	 * @return an integer containing the position of the Individual.
	 */
	public int getPositionX() {
		return this.x;
	}
	
	/**
	 * Method that returns the Y position of the Individual.
	 * @return an integer containing the position of the Individual.
	 */
	public int getPositionY() {
		return this.y;
	}
	
	/**
	 * Method that returns the death state of the Individual.
	 * @return the death state of the Individual.
	 */
	public boolean isDead() {
		return this.isDead;
	}
	
	/**
	 * Method that returns the image of the Individual.
	 * @return an Image, image of the Individual.
	 */
	public Image getImage() {
		return this.image;
	}
	
	/**
	 * Method that sets a new Image for the Individual.
	 * @param image is the Image to apply to the Individual.
	 */
	public void setNewImage(Image image) {
		this.image = image;
	}
	
	/**
	 * Method that sets the death value to True for the Individual that calls it.
	 */
	public void setDeath() {
		this.isDead = true;
	}
	
	/**
	 * Method that move an individual to the given x and y position.
	 * @param x represents the X axis new position of the Individual.
	 * @param y represents the Y axis new position of the Individual.
	 */
	public void moveTo(int x, int y) {
		// x and y are written separately, so another thread can see one updated before the other.
		this.x = x;
		this.y = y;		
	}
	
	/**
	 * Method that allows an individual to move. It is subject to all moving functionalities of every Individual. 
	 * @param x represents the X axis new position of the Individual.
	 * @param y represents the Y axis new position of the Individual.
	 */
	public abstract void moveIndividual(int x, int y);
	
	/**
	 * Method that allows an individual to collide. It is subject to all collision implementation of every Individual.
	 * @param listIndividual represents the list of individuals needed to check the collisions.
	 */
	public abstract void collideWith (List<Individual> listIndividual);
}
