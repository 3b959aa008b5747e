/*
 * Shows the achievement list on a black panel with absolute positioning. Each achievement gets a
 * white name label, built once in the constructor, and a checkbox image painted on every repaint,
 * empty or full according to its completed flag. Back and Reset clicks are forwarded to the
 * attached observer, which decides what they do. The list is kept by reference, so completion
 * changes made elsewhere appear on the next repaint without rebuilding the labels.
 */
package oop13.space.views;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oop13.space.model.Achievement;
import oop13.space.utilities.ImageLoader;

/**
 * This class is the GUI responsible about achievements view.
 *
 */
public class AchievementsGUI extends JPanel implements AchievementsInterface, ActionListener {

    private static final long serialVersionUID = -3053502939108755659L;
    private final static int FONT_SIZE = 30;
    private final static int LABEL_WIDTH = 400;
    private final static int LABEL_HEIGHT = 40;
    private final static int BUTTON_WIDTH = 70;
    private final static int BUTTON_HEIGHT = 25;
    private final static int BUTTON_X = 200;
    private final static int BUTTON_Y = 530;
    private final static int TITLE_POSITION_X = 175;
    private final static int TITLE_POSITION_Y = 1;
    /**
     * DELTA_X shifts each name label to the right of its checkbox and also spaces the Reset button
     * from Back; DELTA_Y shifts the label down.
     */
    private final static int DELTA_X = 120;
    private final static int DELTA_Y = 30;
    private final static String EMPTY_CHECKBOX_PATH = "/icons/emptyCheckbox.png";
    private final static String FULL_CHECKBOX_PATH = "/icons/fullCheckbox.png";
    private final static String ACH_TITLE = "ACHIEVEMENTS";
    /**
     * Both checkbox images are fetched through ImageLoader once per panel instance, while the
     * fields initialise and before the constructor body runs.
     */
    private Image emptyCheckBox = ImageLoader.getIL().getImageFromPath(EMPTY_CHECKBOX_PATH);
    private Image fullCheckBox = ImageLoader.getIL().getImageFromPath(FULL_CHECKBOX_PATH);
    private JButton back = new JButton("Back");
    private JButton reset = new JButton("Reset");
    private JLabel title = new JLabel(ACH_TITLE);
    private List<Achievement> achievements;
    private AchievementsObserver observer;
	
    /**
     * Constructor: this method builds graphic interface to check Achievements.
     * 
     * @param achievementList
     *            list of Achievements.
     */
    public AchievementsGUI(final List<Achievement> achievementList) {

        this.achievements = achievementList;

        // With a null layout every component needs explicit bounds from setBounds, or it has zero
        // size and stays invisible.
        setLayout(null);
        setBackground(Color.BLACK);

        title.setBounds(TITLE_POSITION_X, TITLE_POSITION_Y, LABEL_WIDTH, LABEL_HEIGHT);
        title.setFont(new Font("Serif", Font.BOLD, FONT_SIZE));
        title.setForeground(Color.GREEN);

        back.setBounds(BUTTON_X, BUTTON_Y, BUTTON_WIDTH, BUTTON_HEIGHT);
        // Reset sits DELTA_X to the right of Back on the same row: x = 200 + 120 = 320, y = 530.
        reset.setBounds(BUTTON_X + DELTA_X, BUTTON_Y, BUTTON_WIDTH, BUTTON_HEIGHT);

        add(back);
        add(reset);
        add(title);
        
        for (Achievement ach : achievements) {
            JLabel label = new JLabel(ach.getName());
            label.setFont(new Font("Serif", Font.BOLD, FONT_SIZE));
            // Example: an achievement at (50, 100) has its checkbox painted at (50, 100) and its
            // label placed at (170, 130), 400 by 40 pixels.
            label.setBounds(ach.getPositionX() + DELTA_X, ach.getPositionY() + DELTA_Y, LABEL_WIDTH, LABEL_HEIGHT);
            label.setForeground(Color.WHITE);
            add(label);
        }

        back.addActionListener(this);
        reset.addActionListener(this);
    }

    @Override
    public void attachObserver(final AchievementsObserver o) {
        observer = o;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {

        Object buttonPressed = event.getSource();
        // Buttons are told apart by reference. attachObserver must be called before any click,
        // since observer is dereferenced without a check.
        if (buttonPressed == back) {
            observer.backCmd();
        } else if (buttonPressed == reset) {
            observer.resetAchievements();
        }
    }

    @Override
    public void paintComponent(final Graphics g) {

        // The super call fills the black background first, which clears the checkboxes drawn by
        // the previous paint.
        super.paintComponent(g);

        for (Achievement ach : achievements) {
            if (!ach.isCompleted()) {
                g.drawImage(emptyCheckBox, ach.getPositionX(), ach.getPositionY(), this);
            } else {
                g.drawImage(fullCheckBox, ach.getPositionX(), ach.getPositionY(), this);
            }
        }
    }

    /**
     * This interface is the observer for panel.
     * 
     *
     */
    public interface AchievementsObserver {
    	
    	/**
    	 * Resets all the achievements.
    	 */
    	void resetAchievements();
    	
    	/**
    	 * Goes back to the previous view.
    	 */
    	 void backCmd();
    }
}
