/*
 * Shows a small, fixed-size window centred on the screen, where the player types a name and
 * confirms it with OK or the Enter key, or leaves with Back. Both confirm paths call the
 * observer's submitScore. If that call throws EmptyPlayerNameException, an error dialog appears
 * and the window stays open for another try. The class never closes itself on either button.
 * Instead, getFrame and getTextField expose the window and the name field to the controller behind
 * the observer.
 */
package oop13.space.views;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import oop13.space.exceptions.EmptyPlayerNameException;

/**
 * This class is a frame in which the player enter his name to submit his score.
 *
 */

public class SubmitScore extends JFrame implements SubmitScoreInterface, ActionListener, KeyListener{

    private static final long serialVersionUID = -8241055488632783026L;
    private static final int WIDTH = 300;
    private static final int HEIGHT = 150;
    private static final int INSETS = 8;
    private static final int FONT_SIZE = 18;
    private static final String ENTER_PLAYER_NAME = "Enter Player Name ";
    /**
     * Prefilled into the field, so the name is not empty unless the player clears it.
     */
    private static final String DEFAULT_PLAYER_NAME = "Player";
    private static final String OK_BUTTON_NAME = "OK";

    private final JPanel panel = new JPanel(new GridBagLayout());
    private final JPanel buttonPanel = new JPanel(new FlowLayout());
    private final JLabel title = new JLabel(ENTER_PLAYER_NAME);
    /**
     * The 10 is a column count that sets the field's preferred width; it does not limit how many
     * characters can be typed.
     */
    private final JTextField name = new JTextField(DEFAULT_PLAYER_NAME, 10);
    private final JButton okButton = new JButton(OK_BUTTON_NAME);
    private final JButton backButton = new JButton("Back");
    /**
     * The screen size is read once, when the object is built, and is used only for centring.
     */
    private Dimension screenDim = this.getToolkit().getScreenSize();
    private int positionXFrame;
    private int positionYFrame;
    private SubmitScoreObserver observer;

    /**
     * Constructor.
     * @param score
     */
    public SubmitScore(final int score) {
        super();
        this.setSize(WIDTH, HEIGHT);
        this.setResizable(false);
        // Closing the window from its title bar disposes just this frame and sends nothing to the
        // observer.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("Submit Score");

        // center frame on screen
        positionXFrame = (screenDim.width - WIDTH) / 2;
        // Example: a 1920x1080 screen gives x = (1920 - 300) / 2 = 810 and y = (1080 - 150) / 2 =
        // 465.
        positionYFrame = (screenDim.height - HEIGHT) / 2;
        this.setLocation(positionXFrame, positionYFrame);

        // As in the main menu, a single constraints object places the title, the field and the
        // button row in successive rows of one column.
        final GridBagConstraints cnst = new GridBagConstraints();
        cnst.gridy = 0;
        cnst.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
        cnst.fill = GridBagConstraints.HORIZONTAL;

        this.panel.setBackground(Color.BLACK);
        this.buttonPanel.setBackground(Color.BLACK);
        this.title.setForeground(Color.WHITE);
        this.title.setFont(new Font("Serif", Font.BOLD, FONT_SIZE));

        this.buttonPanel.add(this.okButton);
        this.buttonPanel.add(this.backButton);

        this.panel.add(this.title, cnst);
        cnst.gridy++;
        this.panel.add(this.name, cnst);
        cnst.gridy++;
        this.panel.add(this.buttonPanel, cnst);

        this.okButton.addActionListener(this);
        this.backButton.addActionListener(this);
        this.name.addKeyListener(this);

        this.getContentPane().add(this.panel);
        // The frame becomes visible as soon as it is constructed.
        this.setVisible(true);
    }

    @Override
    public JFrame getFrame() {
        return this;
    }

    @Override
    public JTextField getTextField() {
        return this.name;
    }

    @Override
    public void attachObserver(final SubmitScoreObserver observer) {
        this.observer = observer;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        Object buttonPressed = e.getSource();

        if (buttonPressed == this.okButton) {
            try {
                this.observer.submitScore();
            } catch (EmptyPlayerNameException e1) {
                // With a null parent the dialog is centred on the screen rather than on this
                // frame, and the frame stays open so the name can be corrected.
                JOptionPane.showMessageDialog(null, "Error: please enter a valid name!",
                        "ERROR", JOptionPane.ERROR_MESSAGE);
            }
        } else if (buttonPressed == this.backButton) {
            // Back only notifies the observer; hiding or disposing the frame is left to it.
            this.observer.comeBack();
        }
    }

    /**
     * Callbacks this window uses to hand the player's choice to the controller.
     */
    public interface SubmitScoreObserver {
        /**
         * 
         * @throws EmptyPlayerNameException
         */
        void submitScore() throws EmptyPlayerNameException;

        void comeBack();
    }

    /**
     * Left empty; only keyPressed is needed to react to Enter.
     */
    @Override
    public void keyTyped(final KeyEvent e) {
    }

    @Override
    public void keyPressed(final KeyEvent e) {
        // The listener is attached to the name field, so Enter works only while that field has
        // focus, and it follows the same path as OK.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            try {
                this.observer.submitScore();
            } catch (EmptyPlayerNameException e1) {
                JOptionPane.showMessageDialog(null, "Error: please enter a valid name!",
                        "ERROR", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    @Override
    public void keyReleased(final KeyEvent e) {
    }
}
