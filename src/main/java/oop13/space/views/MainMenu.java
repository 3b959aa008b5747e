/*
 * Builds the main-menu panel: a logo panel fills the centre, and a black strip at the bottom
 * stacks four buttons in one column. Each button press is passed on to a single attached observer.
 * The panel registers itself as the listener of every button, so actionPerformed tells the buttons
 * apart by comparing the event source by reference and then calls the matching observer command.
 * attachObserver has to run before any button is pressed, because the observer field starts out
 * null.
 */
package oop13.space.views;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * It is the panel shown in the main menu.
 *
 */
public class MainMenu extends JPanel implements ActionListener, MainMenuInterface {

	private static final long serialVersionUID = 7259810649760084312L;
	/**
	 * Gap in pixels applied on all four sides of each button, so neighbouring buttons end up twice
	 * this far apart.
	 */
	private static final int INSETS = 10;
	private static final String START_GAME_BUTTON_NAME = "Start Game";
	private static final String HIGHSCORES_BUTTON_NAME = "HighScores";
	private static final String ACHIEVEMENTS_BUTTON_NAME = "Achievements";
	private static final String CREDITS_BUTTON_NAME = "Credits";
	
	private JButton startGame = new JButton(START_GAME_BUTTON_NAME);
	private JButton highScores = new JButton(HIGHSCORES_BUTTON_NAME);
	private JButton achievements = new JButton(ACHIEVEMENTS_BUTTON_NAME);
	private JButton credits = new JButton(CREDITS_BUTTON_NAME);
    private LogoPanel topPanel = new LogoPanel();
	private JPanel downPanel = new JPanel();
	private MainMenuObserver observer;
	
	/**
	 * Constructor of MainMenu.
	 */
	public MainMenu() {
		this.setBackground(Color.BLACK);
		downPanel.setBackground(Color.BLACK);
		this.setLayout(new BorderLayout());
		downPanel.setLayout(new GridBagLayout());
		
		// One constraints object is reused and only gridy changes, so each add places the next
		// button one row lower in a single column; HORIZONTAL fill stretches every button to the
		// column width, which is set by the widest button.
		final GridBagConstraints cnst = new GridBagConstraints();
		
		cnst.gridy = 0;
		cnst.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
		cnst.fill = GridBagConstraints.HORIZONTAL;
		this.downPanel.add(this.startGame, cnst);
		cnst.gridy++;
		this.downPanel.add(this.highScores, cnst);
		cnst.gridy++;
		this.downPanel.add(this.achievements, cnst);
		cnst.gridy++;
		this.downPanel.add(this.credits, cnst);
		
		// CENTER takes all leftover space for the logo, while SOUTH gets only the preferred height
		// of the button strip.
		this.add(this.topPanel, BorderLayout.CENTER);
		this.add(this.downPanel, BorderLayout.SOUTH);
		
		this.startGame.addActionListener(this);
		this.highScores.addActionListener(this);
		this.achievements.addActionListener(this);
		this.credits.addActionListener(this);
	}
	
	@Override
	public void actionPerformed(final ActionEvent e) {
		// Sources are matched by identity, and an event from any other source falls through every
		// branch and is ignored.
		Object buttonPressed = e.getSource();
		
		if (buttonPressed == this.startGame) {
			observer.startGameCmd();
		} else if (buttonPressed == this.highScores) {
			observer.seeHighScoresCmd();
		} else if (buttonPressed == this.achievements) {
			observer.seeAchievementsCmd();
		} else if (buttonPressed == this.credits) {
			observer.seeCreditsCmd();
		}
	}
	
	@Override
	public void attachObserver(final MainMenuObserver observer) {
		// Replaces any earlier observer, so only the most recently attached one receives commands.
		this.observer = observer;
	}
	
	/**
	 * Observer use for MainMenu class.
	 *
	 */
	public interface MainMenuObserver {
		
		void startGameCmd();
		
		void seeHighScoresCmd();
		
		void seeAchievementsCmd();
		
		void seeCreditsCmd();
	}
}
