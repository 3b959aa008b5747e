/*
 * Shows the game-over screen: a large red title at the top and, in a single centred column, a
 * score label followed by Submit, Replay and Back to menu buttons. The score label starts as
 * "Score: " and the caller fills it in through getScoreLabel. The Submit button is also exposed so
 * the caller can reach it directly. Each button click is routed to one method of the attached
 * observer.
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
 * This class is graphical class for the Game Over page or when user quit the game.
 *
 */
public class GameOver extends JPanel implements ActionListener, GameOverInterface {

	private static final long serialVersionUID = 6431216937148092952L;
	private final static int GAMEOVER_FONT_SIZE = 100;
    private final static int SCORE_FONT_SIZE = 40;
    /**
     * Padding in pixels applied on all four sides of every cell in the centre column.
     */
    private final static int INSETS = 8;
    private final static String GAMEOVER_TITLE = "Game Over";
    private final static String SUBMIT_BUTTON_NAME = "Submit";
    private final static String REPLAY_BUTTON_NAME = "Replay";
    private final static String BACK_BUTTON_NAME = "Back to menu";
    private JButton submit = new JButton(SUBMIT_BUTTON_NAME);
    private JButton replay = new JButton(REPLAY_BUTTON_NAME);
    private JButton back = new JButton(BACK_BUTTON_NAME);
    private JPanel titlePanel;
    private JPanel centerPanel;
    private JLabel scoreLabel;
    private JLabel gameOver;
    private GameOverObserver observer;

    /**
     * Constructor: this method builds the GameOver frame.
     */
    public GameOver() {

        setBackground(Color.BLACK);
        setLayout(new BorderLayout());
        titlePanel = new JPanel(new FlowLayout());
        titlePanel.setBackground(Color.BLACK);
        centerPanel = new JPanel(new GridBagLayout());
        centerPanel.setBackground(Color.BLACK);
        // One constraints object is reused for every cell. GridBagLayout stores a copy at each
        // add, so raising gridy afterwards moves only the next component.
        GridBagConstraints cnst = new GridBagConstraints();
        cnst.gridy = 0;
        cnst.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
        // HORIZONTAL fill stretches the label and the buttons to the widest cell, so the column
        // shares one common width.
        cnst.fill = GridBagConstraints.HORIZONTAL;
        gameOver = new JLabel(GAMEOVER_TITLE);
        gameOver.setForeground(Color.RED);
        gameOver.setFont(new Font("Serif", Font.BOLD, GAMEOVER_FONT_SIZE));
        scoreLabel = new JLabel();
        scoreLabel.setText("Score: ");
        scoreLabel.setForeground(Color.ORANGE);
        scoreLabel.setFont(new Font("Serif", Font.BOLD, SCORE_FONT_SIZE));
        submit.addActionListener(this);
        back.addActionListener(this);
        replay.addActionListener(this);
        titlePanel.add(gameOver);
        centerPanel.add(scoreLabel, cnst);
        // gridy runs from 0 to 3 in add order: score, Submit, Replay, Back. Reordering the adds or
        // the increments reorders the column.
        cnst.gridy++;
        centerPanel.add(submit, cnst);
        cnst.gridy++;
        centerPanel.add(replay, cnst);
        cnst.gridy++;
        centerPanel.add(back, cnst);
        add(titlePanel, BorderLayout.NORTH);
        add(centerPanel, BorderLayout.CENTER);
    }

    @Override
    public void attachObserver(final GameOverObserver o) {
        observer = o;
    }

    /**
     * This interface enables the controller as an observer of this view.
     * 
     */
    public interface GameOverObserver {

    	/**
    	 * 	Allows to choose if player wants to play again.
    	 */
        void playAgain();

        /**
         * 	Allows to submit score.
         */
        void submitScore();
        
        /**
         * Allows to come back to the menu.
         */
        void comeBackToMenu();

    }

    @Override
    public JButton getSubmitButton() {
        return submit;
    }

    @Override
    public JLabel getScoreLabel() {
        return scoreLabel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        
    	Object buttonPressed = event.getSource();
        // Dispatch is by reference identity. The observer must be set with attachObserver before
        // any click, because it is used without a null check.
        if (buttonPressed == submit) {
            observer.submitScore();
        } else if (buttonPressed == replay) {
        	observer.playAgain();
        } else if (buttonPressed == back) {
        	observer.comeBackToMenu();
        }
    }
}
