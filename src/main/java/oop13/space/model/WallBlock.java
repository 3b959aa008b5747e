/*
 * Builds nine walls in three groups of three along one row, starting at x 40, with walls 30 apart
 * inside a group and 140 between groups.
 */
package oop13.space.model;

import java.util.ArrayList;
import java.util.List;

public class WallBlock {

	private static final int N_WALLS = 9;
	private static final int WALLS_FOR_BLOCK = 3;
	private static final int SPACE_BETWEEN_WALLS= 30;
	private static final int SPACE_BETWEEN_BLOCKS = 140;
	private static final int INITIAL_POSITION_X_BLOCK = 40;
	
	private List<Wall> wallBlock  = new ArrayList<Wall>();
	private int xWall = INITIAL_POSITION_X_BLOCK;
	
	public WallBlock(){
		
	}
	
	public void initWallBlock(){

		// Gives x 40, 70, 100, 240, 270, 300, 440, 470 and 500; xWall is a field, so a further
		// call on the same block continues from 640.
		for (int i = 1; i <= N_WALLS; i++) {			
			Wall wall = new Wall(xWall);			
			wallBlock.add(wall);			
			if (i % WALLS_FOR_BLOCK == 0)
				xWall += SPACE_BETWEEN_BLOCKS;
			else
				xWall += SPACE_BETWEEN_WALLS;
		}
	}
	
	public List<Wall> getList() {
		return wallBlock;
	}

}
