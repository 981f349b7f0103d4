// A stand-in for the host (the report designer and report server): an export button of a plug-in.
package com.fr.report.web.button;

import com.fr.form.ui.Widget;

/**
 * An export button that a plug-in adds, placed in a menu and switched on and off in the designer.
 */
public interface ExportBtnProvider {

    /**
     * @return the button's class, created when its menu opens
     */
    Class<? extends Widget> classForDerectoryButton();

    /**
     * @return the type of the menu that holds it, or null for a top-level one
     */
    String getParentDrectory();

    /**
     * @return the title of the designer's checkbox for it
     */
    String getRelatedCheckBoxTitle();

    /**
     * @return its own type
     */
    String getType();

    /**
     * @return true when it is offered
     */
    boolean isSelected();

    /**
     * @param selected true to offer it
     */
    void setSelected(boolean selected);
}
