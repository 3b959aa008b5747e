package oop13.space.views;

/**
 * This interface define the method to attach the controller to the view.
 *
 */
public interface AchievementsInterface {
	
	 /**
     * This method attach observer to the panel.
     * 
     * @param o
     *            subjectObserver.
     */
    void attachObserver(AchievementsGUI.AchievementsObserver o);
    
}
