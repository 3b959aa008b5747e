package oop13.space.model;

import java.io.Serializable;

/**
 * Class Achievement implements the Serializable interface in order to allow writing and reading
 * to file. It exposes only five public methods and all its attributes are private.
 */

public class Achievement implements Serializable {
	
	private static final long serialVersionUID = 3175165787296286521L;
	private static final int X_POSITION = 40;
	/**
	 * Start Y and spacing of the achievements that Model builds.
	 */
	protected static final int INITIAL_Y_POSITION = 50;
	protected static final int DELTA_POSITION = 130;
	
	private String name;
	private boolean isCompleted;
	private int x;
	private int y;
	
	/**
	 * X is always 40. Only Y varies from one achievement to another.
	 */
	public Achievement(String name, int y) {
		this.name = name;
		this.x = X_POSITION;
		this.y = y;
		// Starts incomplete. Nothing here clears the flag once setCompleted sets it.
		this.isCompleted = false;
	}

	public void setCompleted() {
		this.isCompleted = true;
	}

	public String getName() {
		return this.name;
	}
	
	public int getPositionX() {
		return this.x;
	}
	
	public int getPositionY() {
		return this.y;
	}
	
	public boolean isCompleted() {
		return this.isCompleted;
	}
}
