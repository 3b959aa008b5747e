/*
 * Keeps running totals for aliens killed, motherships killed, levels completed and score. Every
 * setter adds its argument to the current value rather than replacing it, and resetStatistics sets
 * all totals back to zero.
 */
package oop13.space.model;

import java.lang.reflect.Field;

import javax.swing.JOptionPane;

import oop13.space.utilities.GameStrings;

public class Statistics {

	private int aliensKilled = 0;
	private int motherShipsKilled = 0;
	private int levelsCompleted = 0;
	private int score = 0;
	
	
	/**
	 * Adds to three totals; the score is not changed here.
	 */
	public void setAllStatistics(int aliensKilled, int motherShipsKilled, int levelsCompleted){
		setAliensKilled(aliensKilled);
		setMotherShipsKilled(motherShipsKilled);
		setLevelsCompleted(levelsCompleted);
	}
	
	public void resetStatistics(){
		
		// Reflection zeroes every field declared in this class, so a new int counter is reset with
		// no change here. A field that cannot take an int, such as a String, makes setInt throw
		// IllegalArgumentException, which is reported by the dialog below.
		for(Field field : this.getClass().getDeclaredFields()){
			field.setAccessible(true);
			try {
				field.setInt(this, 0);
			} catch (IllegalArgumentException e) {
				JOptionPane.showMessageDialog(null, GameStrings.ILLEGAL_ARG_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
			} catch (IllegalAccessException e) {
				JOptionPane.showMessageDialog(null, GameStrings.ILLEGAL_ACC_ERROR, GameStrings.ERROR, JOptionPane.ERROR_MESSAGE);
			}			
		}
	}
	
	public void setAliensKilled(int aliensKilled){
		// For example, 3 kills followed by setAliensKilled(2) gives 5.
		this.aliensKilled += aliensKilled;
	}
	
	public void setMotherShipsKilled(int motherShipsKilled){
		this.motherShipsKilled += motherShipsKilled;
	}
	
	public void setLevelsCompleted(int levelsCompleted){
		this.levelsCompleted += levelsCompleted;
	}
	
	public void setScore(int score){
		this.score += score;
	}
	
	public int getAliensKilled(){
		return aliensKilled;
	}
	
	public int getMotherShipsKilled(){
		return motherShipsKilled;
	}
	
	public int getLevelsCompleted(){
		return levelsCompleted;
	}
	
	public int getScore(){
		return score;
	}
	
}
