package oop13.space.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Class AlienSquad represents a logical organization of the Aliens.
 * They work as a whole, and their relative positions can't be modified, so the entire squad must
 * reach a limit in order to go down and change the direction.
 */

public class AlienSquad implements Iterable<Alien> {
	
	/**
	 * Number of Aliens composing the squad.
	 */
	private static final int ALIEN_PER_SQUAD = 5;
	
	/**
	 * Step used to move the next Alien on the Y axis.
	 */
	private static final int NEXT_ROW_STEP = 45;
	
	private List<Alien> squad;
	private boolean isDead;
	
	/**
	 * Public constructor of the class. Creates the squad and allocates the Aliens on the 
	 * grid in the given position on the X axis.
	 * @param posX represents the initial position on the X axis of the squad.
	 * @param posY represents the initial position on the Y axis of the squad.
	 */
	public AlienSquad(int posX, int posY) {
		this.squad = new ArrayList<>();
		// Types from top to bottom are 3, 2, 2, 1, 1, scoring 30, 20, 20, 10, 10. Rows sit at
		// posY, +45, ..., +180 (50 to 230 from y 50).
		int type = 3;
		this.squad.add(new Alien(new AlienType(type), posX, posY));
		posY += NEXT_ROW_STEP;
		type = type - 1;
		for (int i = 1; i < ALIEN_PER_SQUAD; i++) {
			this.squad.add(new Alien(new AlienType(type), posX, posY));
			posY += NEXT_ROW_STEP;
			if (i % 2 == 0) {
	 			type = type - 1;
			}
		}
		this.isDead = false;
	}
	
	@Override
	public Iterator<Alien> iterator() {
		return this.squad.iterator();
	}
	
	/**
	 * Method that returns the last alive Alien.
	 * @return the last alive Alien.
	 */
	public Alien getLastAlive() {
		// Walking from the end finds the bottom-most alive alien first.
		ListIterator<Alien> it = this.squad.listIterator(this.squad.size());
		
		// An empty squad returns null without being marked dead.
		if (this.squad.isEmpty()){
			return null;
		}
		
		while (it.hasPrevious()) {
			Alien a = it.previous();
			if (!a.isDead()) {
				return a;
			}
		}
		// This is the only place the dead flag is set, so isAllDead reports true only after a call
		// here found no alive alien.
		this.isDead = true;
		return null;
	}
	
	/**
	 * Method which checks if all the Aliens of the squad are dead.
	 * @return true if all the Aliens have been killed.
	 */
	public boolean isAllDead() {
		return this.isDead;
	}
}
