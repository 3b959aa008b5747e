package oop13.space.views;

import java.awt.Graphics;
import java.util.List;

import javax.swing.JPanel;

import oop13.space.model.Individual;

/**
 * This class is an extention of JPanel and is responsible for Drawing the individuals passed from the controller at
 * every tick.
 *
 */
public class DrawPanel extends JPanel {

    private static final long serialVersionUID = -769202739334880170L;
    private List<Individual> individuals;

    /**
     * Constructor: this method set the view of the panel with List of individuals test.
     * 
     * @param i
     *            the list of individuals given to the panel
     */
    public DrawPanel(final List<Individual> i) {
        // The list is kept by reference, so each repaint draws whatever it holds at that moment.
        individuals = i;
    }

    @Override
    public void paintComponent(final Graphics g) {

        super.paintComponent(g);

        // Individuals are drawn in list order, so later ones paint over earlier ones where they
        // overlap.
        for (Individual i : individuals) {
            g.drawImage(i.getImage(), i.getPositionX(), i.getPositionY(), null);
        }
    }
}
