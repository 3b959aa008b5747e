package oop13.space.views;

import java.awt.Color;
import java.util.List;

import javax.swing.JLabel;

import oop13.space.model.Individual;

/**
 * 
 * This class extends DrawPanel, it's the panel where the individuals are drawn in form of images and every tick this
 * panel is refreshed.
 *
 */
public class GamePanel extends DrawPanel implements GamePanelInterface {

    private static final long serialVersionUID = 3125741240313407179L;
    private final static int X_POSITION_SCORE = 5;
    private final static int X_POSITION_LIVES = 545;
    private final static int Y_POSITION_LABEL = 1;
    private final static int LABEL_WIDTH = 100;
    private final static int LABEL_HEIGHT = 10;
    private JLabel scoreLabel;
    private JLabel livesLabel;
    private GamePanelObserver observer;

    /**
     * Constructor: this method add two <code> JLabel </code> to be changed at any tick with
     * the code from the <code> GameLogic </code>.
     * 
     * @param individuals
     *            a List of individuals taken in input from the  controller.
     */
    public GamePanel(final List<Individual> individuals) {
        super(individuals);
        
        // With a null layout both labels need fixed bounds. Score sits at x 5 and lives at x 545,
        // both on row y 1 with a size of 100 by 10.
        setLayout(null);
        setBackground(Color.BLACK);
        scoreLabel = new JLabel();
        // This placeholder stays until the controller sets the score.
        scoreLabel.setText("Score: ");
        scoreLabel.setHorizontalAlignment(JLabel.LEFT);
        scoreLabel.setForeground(Color.WHITE);
        scoreLabel.setBounds(X_POSITION_SCORE, Y_POSITION_LABEL, LABEL_WIDTH, LABEL_HEIGHT);
        livesLabel = new JLabel();
        livesLabel.setText("Lives: ");
        livesLabel.setHorizontalAlignment(JLabel.LEFT);
        livesLabel.setForeground(Color.WHITE);
        livesLabel.setBounds(X_POSITION_LIVES, Y_POSITION_LABEL, LABEL_WIDTH, LABEL_HEIGHT);
        add(scoreLabel);
        add(livesLabel);
        // The panel must be focusable so that the requestFocusInWindow call in
        // MainFrame.replacePanel can give it focus. A non-focusable panel receives no key events.
        setFocusable(true);
    }

    /**
     * Method to get the labels to set the right number of lives.
     * @return a JLabel
     */
    public JLabel getLivesLabel() {
        // Returns the live label, so text set through it shows on this panel.
        return livesLabel;
    }

    /**
     * Method to get the score label to set the score.
     * @return a JLabel
     */
    public JLabel getScoreLabel() {
        return scoreLabel;
    }

    @Override
    public void gameChanged() {
        // repaint only schedules painting on the event thread. DrawPanel.paintComponent then draws
        // the individuals list as it stands, and several calls made before painting may merge into
        // one.
        repaint();
    }

    /**
     * This interface allows the controlled to bind himself to the view as a observer.
     *
     */
    public interface GamePanelObserver {

        /**
         * Allows controller to update panel.
         */
        void updatePanel();

        /**
         * Allows controller to set ship lives in panel.
         */
        void setShipLivesInPanel();

        /**
         * Allows controller order GameOver process.
         */
        void gameOver();

        /**
         * Allows controller order GameWon process.
         */
        void gameWon();

        /**
         * Allows controller order checking achievements.
         */
        void checkAchievements();

        /**
         * Allows controller to set score in panel.
         * 
         * @param points
         *            score to set.
         */
        void setScoreInPanel(int points);
    }

    /**
     * Allows controller to bind himself to this view.
     * 
     * @param o
     *            the interface to call controller method.
     */
    public void attachObserver(final GamePanelObserver o) {
        // Replaces any observer attached earlier.
        observer = o;
    }
}
