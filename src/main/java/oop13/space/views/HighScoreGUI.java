/*
 * Shows the saved high scores: a green title at the top, a centred column of white score labels
 * and Back and Reset buttons at the bottom. The scores are read once when the panel is created, so
 * a panel built before a reset still lists the old entries; showing new data means building a new
 * panel. Back and Reset clicks only call the attached observer, which carries out the actual
 * navigation or reset.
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oop13.space.model.HighScore;
import oop13.space.model.Score;

/**
 * This class is the GUI responsible of highScore view.
 *
 */
public class HighScoreGUI extends JPanel implements ActionListener, HighScoreInterface {

    private static final long serialVersionUID = 6260727455046664069L;
    /**
     * Caps the number of rows: a score whose list position is 10 or more gets no label.
     */
    private final static int MAX_DISPLAYED_SCORE = 10;
    private final static int TITLE_FONT_SIZE = 30;
    private final static int FONT_SIZE = 25;
    private final static int INSETS = 3;
    private final static String HIGHSCORE_TITLE = "HighScores";
    private final static String NO_SCORE = "No Score Yet";
    private final JButton back;
    private final JButton reset;
    private JPanel titlePanel;
    private JPanel centerPanel;
    private JPanel southPanel;
    private JLabel title;
    /**
     * Loaded during field initialisation, before the constructor body, each time a new panel is
     * constructed.
     */
    private List<Score> scoreList = HighScore.getHighScore().loadHighscore();
    private List<JLabel> labelsList = new ArrayList<>();
    private HighScoreObserver observer;

    /**
     * Constructor: this method builds graphic interface to check highscore.
     */
    public HighScoreGUI() {

        titlePanel = new JPanel(new FlowLayout());
        title = new JLabel(HIGHSCORE_TITLE);
        southPanel = new JPanel(new FlowLayout());
        centerPanel = new JPanel(new GridBagLayout());
        back = new JButton("Back");
        reset = new JButton("Reset");
        GridBagConstraints cnst = new GridBagConstraints();
        cnst.gridy = 0;
        cnst.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
        cnst.fill = GridBagConstraints.HORIZONTAL;

        // With no saved scores, the else branch adds one placeholder label at row 0 in place of
        // score rows.
        if (scoreList.size() != 0) {
            for (Score s : scoreList) {
                // Example: with 12 distinct scores, positions 0 to 9 become rows 0 to 9 and the
                // last two are skipped, though the loop still visits them.
                int scoreIndex = scoreList.indexOf(s);
                if (scoreIndex < MAX_DISPLAYED_SCORE) {
                    // Each row's text is the Score's own toString, so its format is set by Score,
                    // not here.
                    labelsList.add(new JLabel(s.toString()));
                    labelsList.get(scoreIndex).setForeground(Color.WHITE);
                    labelsList.get(scoreIndex).setFont(new Font("Serif", Font.BOLD, FONT_SIZE));
                    centerPanel.add(labelsList.get(scoreIndex), cnst);
                    // gridy advances only when a label is placed, which keeps the rows contiguous.
                    cnst.gridy++;
                }
            }
        } else {
            labelsList.add(new JLabel(NO_SCORE));
            labelsList.get(0).setForeground(Color.WHITE);
            labelsList.get(0).setFont(new Font("Serif", Font.BOLD, FONT_SIZE));
            centerPanel.add(labelsList.get(0), cnst);
        }

        centerPanel.setBackground(Color.BLACK);
        title.setForeground(Color.GREEN);
        title.setFont(new Font("Serif", Font.BOLD, TITLE_FONT_SIZE));
        titlePanel.add(title);
        titlePanel.setBackground(Color.BLACK);
        southPanel.setBackground(Color.BLACK);
        southPanel.add(back);
        southPanel.add(reset);
        // The BorderLayout must be in place before the three add calls below, since only
        // BorderLayout understands the region constraints they pass.
        setLayout(new BorderLayout());
        add(centerPanel, BorderLayout.CENTER);
        add(titlePanel, BorderLayout.NORTH);
        add(southPanel, BorderLayout.SOUTH);
        back.addActionListener(this);
        reset.addActionListener(this);

    }

    /**
     * This method allow the controller to attach himself to the view.
     * 
     * @param o
     *              the controller interface
     */
    public void attachObserver(final HighScoreObserver o) {
        observer = o;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
    	
    	Object buttonPressed = event.getSource();
        // Dispatch is by reference. attachObserver must run before any click, as observer is used
        // without a null check.
        if (buttonPressed == back) {
            observer.backCmd();
        } else if (buttonPressed == reset) {
            observer.resetCmd();
        }
    }

    /**
     * This interface defines methods that the controller must implement, using this method this class runs back the highscores tasks.
     *
     */
    public interface HighScoreObserver {

        /**
         * This method will be used when user click back button on the screen on HighScores GUI.
         */
        void backCmd();

        /**
         * If user clicks reset button this method will be fired.
         */
        void resetCmd();
    }

}
