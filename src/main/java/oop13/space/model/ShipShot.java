/*
 * A shot fired by the ship: each move takes it DELTA_MOVEMENT up from the given y, and it dies
 * once y reaches 0 or less. On contact with an alien, both the alien and the shot are marked dead.
 */
package oop13.space.model;

import java.util.List;

import oop13.space.utilities.ImageLoader;

public class ShipShot extends Individual {

	private static final long serialVersionUID = -6087127449873182156L;

	public ShipShot(int x, int y) {
		super(ImageLoader.getIL().getShotImage(), x, y);
	}

	@Override
	public void moveIndividual(int x, int y) {
		
		if(y <= 0)
			setDeath();
		else
			moveTo(x, y-DELTA_MOVEMENT);

	}
	
	@Override
	public void collideWith(List<Individual> list){
		
		for(Individual ind : list){
			// Box around the alien: shot x in (alienX-10, alienX+30] and y in (alienY-20,
			// alienY+20).
			if( ind instanceof Alien &&
					(getPositionX()>ind.getPositionX()-10) && (getPositionX() <= ind.getPositionX()+30) && 
					(getPositionY()>ind.getPositionY()-20) && (getPositionY() <ind.getPositionY()+20)){
				ind.setDeath();
				setDeath();
			}
		}		
	}
}
