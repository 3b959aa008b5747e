/*
 * A checked exception that adds no fields or behaviour beyond its serial version id.
 */
package oop13.space.exceptions;

public class EmptyPlayerNameException extends Exception {

	private static final long serialVersionUID = 4015858862853181255L;
		
}
