package oop13.space.views;

/**
 * This interface define the method to attach the controller to the view.
 *
 */
public interface CreditsInterface {

	/**
	 * This method allows to set the right observer.
	 * @param o
	 * 			the interface to call controller method.
	 */
    void attachObserver(Credits.CreditsObserver o);
}
