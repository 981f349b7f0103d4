// A stand-in for the host (the report designer and report server): its Swing checkbox.
package com.fr.design.gui.icheckbox;

import javax.swing.JCheckBox;

/**
 * The designer's checkbox.
 */
public class UICheckBox extends JCheckBox {

    /**
     * @param text 标题
     */
    public UICheckBox(String text) {
        super(text);
    }
}
