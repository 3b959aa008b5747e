/*
 * Pairs a player name with a score, is serializable so it can be written to a file, and orders
 * scores from highest to lowest.
 */
package oop13.space.model;

import java.io.Serializable;

public class Score implements Serializable, Comparable<Score> {

	private static final long serialVersionUID = 3779614428419476875L;
	private String name;
	private Integer score;

	public Score(String name, Integer score) {
		this.name = name;
		this.score = score;
	}
	public Integer getScore(){
		return score;
	}

	public String toString(){
		return name.toUpperCase()+"  :     "+score;
	}
	
	//higher scores come first
	public int compareTo(Score o){
		// Both Integer values are unboxed; comparing 120 with 500 gives 1, so 500 sorts first.
		if(this.score < o.getScore() )
			return 1;
		if(this.score > o.getScore() )
				return -1;
		return 0;
	}
}
