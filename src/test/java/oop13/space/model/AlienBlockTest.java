/*
 * Checks the block's shooter choice: with only aliens 16 and 17 alive, 17 is picked on every call,
 * then 16 once 17 dies, and none once both are dead.
 */
package oop13.space.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class AlienBlockTest {

	@Test
	public void onlyTheLowestAliveAlienOfASquadFires() {
		AlienBlock block = new AlienBlock();
		List<Alien> aliens = block.getAlienList();
		for (Alien a : aliens) {
			if (a != aliens.get(16) && a != aliens.get(17)) {
				a.setDeath();
			}
		}
		// Twenty calls make sure no other pick comes up while 17 is alive.
		for (int i = 0; i < 20; i++) {
			assertSame(aliens.get(17), block.getShooter());
		}
		aliens.get(17).setDeath();
		assertSame(aliens.get(16), block.getShooter());
		aliens.get(16).setDeath();
		assertNull(block.getShooter());
	}
}
