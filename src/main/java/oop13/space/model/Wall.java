/*
 * A static wall piece at y 450 with two lives. Each ship or alien shot that enters its box costs a
 * life and is marked dead. The first hit swaps in the damaged brick image and the second kills the
 * wall. An alien whose lower edge reaches the wall's row near its x kills the wall at once.
 */
package oop13.space.model;

import java.util.List;

import oop13.space.utilities.ImageLoader;

public class Wall extends Individual {

	private static final long serialVersionUID = -4535426438024844067L;
	private static final int POSITION_Y_WALL = 450;
	private static final int INITIAL_WALL_LIVES = 2;
	private static final int LAST_LIFE = 1;
	private int lives = INITIAL_WALL_LIVES;
	
	public Wall(int x) {
		super(ImageLoader.getIL().getWallImage(), x, POSITION_Y_WALL);
	}

	public int getLives() {
		return lives;		
	}
	
	@Override
	public void moveIndividual(int x, int y) {
		//it's static
	}

	@Override
	public void collideWith(List<Individual> listIndividual) {

		for(Individual ind : listIndividual){
			// Box: shot x in (wallX-10, wallX+20] and y in (430, 470), since the wall sits at 450.
			if((ind instanceof ShipShot || ind instanceof AlienShot) &&
					(ind.getPositionX()>getPositionX()-10) && (ind.getPositionX() <= getPositionX()+20) && 
					(ind.getPositionY()>getPositionY()-20) && (ind.getPositionY() <getPositionY()+20)){
				
				lives--;
				
				// Starting from 2 lives, the first hit leaves 1 and shows the brick image, and the
				// second leaves 0 and kills the wall.
				if(lives >= LAST_LIFE)
					setNewImage(ImageLoader.getIL().getWallBrickImage());
				else if(lives == 0)
					setDeath();				
				ind.setDeath();
			}
			
			// An alien with y 420 or more (420 + 30 >= 450) and x in (wallX-20, wallX+20] destroys
			// the wall, whatever lives it has left.
			if((ind instanceof Alien)&& 
			   (ind.getPositionY()+30 >= getPositionY()) && 
			   (ind.getPositionX()<= getPositionX()+20) && 
			   (ind.getPositionX() > getPositionX()-20)){
				 setDeath();
			 }
		}
	}

}
