package oop13.space.views;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

import oop13.space.utilities.ImageLoader;

/**
 *
 * This class has the responsibility to manage logo on Top of window.
 *
 */
public class LogoPanel extends JPanel {

    private static final long serialVersionUID = 7380967540186097382L;
    private final static String LOGO_ICON_PATH = "/icons/space_invaders.png";
    private final static int X_POSITION_LOGO = 30;
    private final static int Y_POSITION_LOGO = 20;
    /**
     * The image is loaded once, when the panel is constructed.
     */
    private Image image = ImageLoader.getIL().getImageFromPath(LOGO_ICON_PATH);

    /**
     * Constructor: this method initialize the logo.
     * 
     */
    public LogoPanel() {
                
        setBackground(Color.BLACK);
    }

    @Override
    public void paintComponent(final Graphics g) {

        super.paintComponent(g);

        // The logo is drawn at a fixed offset of (30, 20) from the panel's top-left corner. With a
        // null observer, an image still loading is not redrawn when it completes.
        g.drawImage(image, X_POSITION_LOGO, Y_POSITION_LOGO, null);

    }
}
