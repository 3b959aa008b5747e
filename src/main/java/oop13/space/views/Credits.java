/*
 * Builds a static credits screen from three black sub-panels in a BorderLayout: the green title at
 * the top, two italic white credit lines in the middle and a Back button at the bottom. The only
 * interaction is the Back button, whose clicks go to the observer set through attachObserver.
 */
package oop13.space.views;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is the GUI responsible about credits view.
 *
 */
public class Credits extends JPanel implements CreditsInterface, ActionListener {

	private static final long serialVersionUID = 8589886137217060904L;
    private final static int TITLE_FONT_SIZE = 30;
    private final static int FONT_SIZE = 15;
    private final static String CREDITS_TITLE = "CREDITS";
    /**
     * These are fixed texts shown by the central labels. The central FlowLayout places the two
     * labels side by side and moves the second one to a new row when they do not fit the width.
     */
    private final static String GAME_CREDITS = "Original game designed by Toshihiro Nishikado and produced by Taito";
    private final static String DEVELOPERS_CREDITS = "This version is developed by Jane Doe and John Roe";
    private JLabel titleLabel;
    private JLabel creditsLabel;
    private JLabel developersLabel;
    private JPanel topPanel;
    private JPanel centralPanel;
    private JPanel downPanel;
    private JButton back;
    private CreditsObserver observer;

    /**
     * Constructor: this method builds graphic interface to check CreditsGUI.
     */
    public Credits() {

        back = new JButton("Back");
        titleLabel = new JLabel(CREDITS_TITLE);
        creditsLabel = new JLabel();
        developersLabel = new JLabel();
        topPanel = new JPanel();
        centralPanel = new JPanel();
        downPanel = new JPanel();

        // Each sub-panel needs its own black background. They are opaque and would otherwise cover
        // the panel's black with their default colour.
        setBackground(Color.BLACK);
        topPanel.setBackground(Color.BLACK);
        centralPanel.setBackground(Color.BLACK);
        downPanel.setBackground(Color.BLACK);
        setLayout(new BorderLayout());
    	topPanel.setLayout(new FlowLayout());
    	centralPanel.setLayout(new FlowLayout());
    	downPanel.setLayout(new FlowLayout());
                
        titleLabel.setFont(new Font("Serif", Font.BOLD, TITLE_FONT_SIZE));
        titleLabel.setForeground(Color.GREEN);
        
        creditsLabel.setFont(new Font("Serif", Font.ITALIC, FONT_SIZE));
        creditsLabel.setForeground(Color.WHITE);
        creditsLabel.setText(GAME_CREDITS);
        creditsLabel.setHorizontalAlignment(JLabel.CENTER);
        
        developersLabel.setFont(new Font("Serif", Font.ITALIC, FONT_SIZE));
        developersLabel.setForeground(Color.WHITE);
        developersLabel.setText(DEVELOPERS_CREDITS);
        
        topPanel.add(titleLabel);
        centralPanel.add(creditsLabel);
        centralPanel.add(developersLabel);
        downPanel.add(back);
        // NORTH and SOUTH get their preferred height and CENTER takes the rest of the panel, so
        // the credit lines receive any extra space.
        add(topPanel, BorderLayout.NORTH);
        add(centralPanel, BorderLayout.CENTER);
        add(downPanel, BorderLayout.SOUTH);
        
        back.addActionListener(this);
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        
        Object buttonPressed = event.getSource();
        // The source is compared by reference to the Back button. The observer must be attached
        // before the first click, as it is used without a null check.
        if (buttonPressed == back) {
            observer.backCmd();
        }
    }

    /**
     * This method sets the controller as observer to this view.
     * 
     * @param o
     *          controller as observer 
     */
    public void attachObserver(final CreditsObserver o) {
        observer = o;
    }

    /**
     * This interface define the methods that the controller will use.
     *
     */
    public interface CreditsObserver {

    	/**
    	 * Method to manage the back without changes.
    	 */
        void backCmd();
    }
}
