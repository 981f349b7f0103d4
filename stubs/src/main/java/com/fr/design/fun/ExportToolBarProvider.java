// A stand-in for the host (the report designer and report server): a pane of the toolbar editor.
package com.fr.design.fun;

import javax.swing.JPanel;

/**
 * A pane that a plug-in adds to the designer's toolbar editor.
 */
public interface ExportToolBarProvider {

    /**
     * Fills the pane from the buttons' state.
     */
    void populate();

    /**
     * Writes the pane's state into the buttons.
     */
    void update();

    /**
     * @param panel the editor's panel
     * @return the panel, filled
     */
    JPanel updateCenterPane(JPanel panel);
}
