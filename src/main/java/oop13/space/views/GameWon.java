/*
 * Shows the screen after a level is won: a green heading on top, two message lines and a score
 * label in the centre, and Continue and End Game buttons stacked at the bottom. The score label
 * starts as "Score: " and is exposed through getScoreLabel for the caller to fill in. Continue and
 * End Game clicks are forwarded to the observer's goToNextLevel and endGame methods; the panel
 * itself changes no game state.
 */
package oop13.space.views;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is a graphical class used to make GameWon appearance and to let the user go into the second round of the game.
 *
 */
public class GameWon extends JPanel implements GameWonInterface, ActionListener {

    private static final long serialVersionUID = 7960354139050797383L;
    private final static int LABEL_FONT_SIZE = 40;
    private final static int CENTER_LABEL_FONT_SIZE = 25;
    private final static int INSETS = 10;
    private final static String MATCH_WON = "You win the match!";
    private final static String NEXT_STEP = "Continue to the next step to high your score!";
    private final static String NEXT_BUTTON_NAME = "Continue";
    private final static String END_GAME_BUTTON_NAME = "End Game";
    /**
     * All components are created at field initialisation, so the constructor only styles and
     * places them.
     */
    private JButton next = new JButton(NEXT_BUTTON_NAME);
    private JButton endGame = new JButton(END_GAME_BUTTON_NAME);
    private JPanel topPanel = new JPanel();
    private JPanel centerPanel = new JPanel();
    private JPanel downPanel = new JPanel();
    private JLabel topLabel = new JLabel();
    private JLabel centerLabel = new JLabel();
    private JLabel centerLabel2 = new JLabel();
    private JLabel scoreLabel = new JLabel();
    private GameWonObserver observer;

    /**
     * Constructor: this method create the GUI to show the win of every level.
     */
    public GameWon() {

        setBackground(Color.BLACK);
        setLayout(new BorderLayout());
        topPanel.setBackground(Color.BLACK);
        topPanel.setLayout(new FlowLayout());
        centerPanel.setBackground(Color.BLACK);
        centerPanel.setLayout(new FlowLayout());
        downPanel.setBackground(Color.BLACK);
        // The bottom panel uses GridBagLayout so the two buttons stack vertically with equal
        // width, unlike the FlowLayout rows above.
        downPanel.setLayout(new GridBagLayout());
        topLabel.setForeground(Color.GREEN);
        topLabel.setFont(new Font("Serif", Font.BOLD, LABEL_FONT_SIZE));
        topLabel.setText("CONGRATULATIONS!");
        topLabel.setHorizontalAlignment(JLabel.CENTER);
        centerLabel.setForeground(Color.WHITE);
        centerLabel.setFont(new Font("SansSerif", Font.BOLD, CENTER_LABEL_FONT_SIZE));
        centerLabel.setText(MATCH_WON);
        centerLabel.setHorizontalAlignment(JLabel.CENTER);
        centerLabel2.setForeground(Color.WHITE);
        centerLabel2.setFont(new Font("SansSerif", Font.BOLD, CENTER_LABEL_FONT_SIZE));
        centerLabel2.setText(NEXT_STEP);
        centerLabel2.setHorizontalAlignment(JLabel.CENTER);
        scoreLabel.setFont(new Font("Serif", Font.BOLD, LABEL_FONT_SIZE));
        scoreLabel.setForeground(Color.ORANGE);
        scoreLabel.setText("Score: ");
        topPanel.add(topLabel);
        centerPanel.add(centerLabel);
        // The central FlowLayout puts the two messages and the score in one row and wraps to
        // further rows when they exceed the panel width. The score's position therefore depends on
        // the message lengths and font size.
        centerPanel.add(centerLabel2);
        centerPanel.add(scoreLabel);
        GridBagConstraints cnst = new GridBagConstraints();
        // One constraints object serves both buttons and each add stores a copy. Continue goes in
        // row 0 and End Game in row 1, both padded by 10 pixels per side and stretched to a common
        // width.
        cnst.gridy = 0;
        cnst.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
        cnst.fill = GridBagConstraints.HORIZONTAL;
        downPanel.add(next, cnst);
        cnst.gridy++;
        downPanel.add(endGame, cnst);
        cnst.gridy++;
        add(topPanel, BorderLayout.NORTH);
        add(centerPanel, BorderLayout.CENTER);
        // SOUTH gets only its preferred height, so the button column stays compact while CENTER
        // takes the remaining space.
        add(downPanel, BorderLayout.SOUTH);
        next.addActionListener(this);
        endGame.addActionListener(this);
    }

    /**
     * This method sets the controller as observer of this view.
     * 
     * @param o
     *          the controller
     */
    public void attachObserver(final GameWonObserver o) {
        observer = o;
    }

    /**
     * This interface is the controller interface that is called by the view.
     *
     */
    public interface GameWonObserver {

        /**
         * Method to start the new level.
         */
        void goToNextLevel();
        
        /**
         * Method to finish the game and so go to the GameOver view.
         */
        void endGame();

    }

    @Override
    public JLabel getScoreLabel() {
        return scoreLabel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        
        Object buttonPressed = event.getSource();

        // The source is compared by reference. The observer must be attached before the first
        // click, as it is used without a null check.
        if (buttonPressed == next){
        	observer.goToNextLevel();
        } else if (buttonPressed == endGame) {
            observer.endGame();
        }
    }
}
