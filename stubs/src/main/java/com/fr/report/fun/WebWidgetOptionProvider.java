// A stand-in for the host (the report designer and report server): a web widget of a plug-in.
package com.fr.report.fun;

import com.fr.form.ui.Widget;

/**
 * A widget that a plug-in adds to the designer's list of web widgets.
 */
public interface WebWidgetOptionProvider {

    /**
     * @return the widget's class
     */
    Class<? extends Widget> classForWidget();

    /**
     * @return the class path of its icon
     */
    String iconPathForWidget();

    /**
     * @return its name in the list
     */
    String nameForWidget();

    /**
     * @return true when it works on mobiles
     */
    boolean supportMobile();
}
