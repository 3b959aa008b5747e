package oop13.space.views;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import oop13.space.utilities.AudioPlayer;
import oop13.space.utilities.ImageLoader;

/**
 * This class is the Application frame with the main GUI where the interaction starts.
 *
 */
public class MainFrame extends JFrame implements MainFrameInterface {

	private static final long serialVersionUID = 2052734499146352069L;
	private final static int WIDTH = 600;
	private final static int HEIGHT = 600;
	private final static String FRAME_ICON_PATH = "/icons/frameIcon.png";
	private final static String FRAME_TITLE = "SPACE INVADERS";
	private MainMenu mainMenu = new MainMenu();
	private Image mainIcon = ImageLoader.getIL().getImageFromPath(FRAME_ICON_PATH);
	private Dimension screenDim = getToolkit().getScreenSize();
	private int positionXFrame;
	private int positionYFrame;
	
	/**
	 * Constructor: this method builds the frame of the application.
	 */
	public MainFrame() {

		setSize(WIDTH, HEIGHT);
		setResizable(false);
		setBackground(Color.BLACK);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle(FRAME_TITLE);
		setIconImage(mainIcon);
		// These lines centre the frame on the screen. On a 1920x1080 screen x = (1920 - 600) / 2 =
		// 660 and y = (1080 - 600) / 2 = 240.
		positionXFrame = (screenDim.width - WIDTH) / 2;
		positionYFrame = (screenDim.height - HEIGHT) / 2;
		setLocation(positionXFrame, positionYFrame);
		add(mainMenu);
		addWindowListener(new WindowAdapter() {
			
			@Override
            public void windowClosing(final WindowEvent e) {
				
				// The audio player is closed before System.exit(0), which ends the VM here rather
				// than leaving it to EXIT_ON_CLOSE.
				AudioPlayer.getAudioPlayer().closePlayer();
				System.exit(0);
            }
		});
	}

	/**
	 * This method returns the Main Menu GUI containing all the buttons to select differents views.
	 * @return the main menu
	 */
	public MainMenu getMainMenu() {
        return mainMenu;
    }
	
	/**
	 * This method replace the panel shown on the JFrame with another one.
	 */
	public void replacePanel(final JPanel panel) {
	    
	    // Everything is removed first so only one panel is shown. Focus is requested so key input
	    // goes to the new panel, revalidate lays out the changed content, and repaint clears what
	    // is left of the old panel.
	    getContentPane().removeAll();
	    getContentPane().add(panel);
        panel.requestFocusInWindow();
        getContentPane().revalidate();
        getContentPane().repaint();
	}
	
}
