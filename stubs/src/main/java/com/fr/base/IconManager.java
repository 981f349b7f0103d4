// A stand-in for the host (the report designer and report server): its icons.
package com.fr.base;

import java.util.Locale;

/**
 * The icons of the web toolbar.
 */
public enum IconManager {
    EXCEL;

    /**
     * @return the icon's name
     */
    public String getName() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
