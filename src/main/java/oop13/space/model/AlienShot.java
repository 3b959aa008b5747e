package oop13.space.model;

import java.util.List;

import oop13.space.utilities.ImageLoader;

/**
 * Class AlienShot represents the alien shoot launch by an Alien.
 */

public class AlienShot extends Individual {
	
	private static final long serialVersionUID = 1523873179347596010L;
	
	/**
	 * Bottom limit accepted for the movement of the AlienShot.
	 */
	private static final int LIMIT_POSITION = 550;

	/**
	 * Public constructor of the class.
	 * @param x represents the initial position of the AlienShot on the X axis.
	 * @param y represents the initial position of the AlienShot on the Y axis
	 */
	public AlienShot(int x, int y) {
		super(ImageLoader.getIL().getAlienShotImage(), x, y);
	}
	
	@Override
	public void moveIndividual(int x, int y) {
		// Moves 10 px down per call. Dies on a call made once y has reached 550.
		if (y >= LIMIT_POSITION) {
			this.setDeath();
		} else {
			moveTo(x, y + DELTA_MOVEMENT);
		}
		
	}
	
	@Override
	public void collideWith(List<Individual> listIndividual) {
		
		for (Individual ind: listIndividual) {
			if (ind instanceof ShipShot) {
				// Hits a ShipShot with x in (x - 5, x + 5] and y within 20 px either way, and both
				// shots die.
				if (ind.getPositionX() > (this.getPositionX() - 5) && (ind.getPositionX() <= (this.getPositionX() + 5))) {
					if (ind.getPositionY() > (this.getPositionY() - 20) && (ind.getPositionY() < (this.getPositionY() + 20))) {
						this.setDeath();
						ind.setDeath();
					}
				}
			}
		}
		
	}

}
