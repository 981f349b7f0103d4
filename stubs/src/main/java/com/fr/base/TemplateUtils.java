// A stand-in for the host (the report designer and report server): texts of the web templates.
package com.fr.base;

import com.fr.general.Inter;

/**
 * Texts for the web page.
 */
public final class TemplateUtils {

    private TemplateUtils() {
    }

    /**
     * @param key 键
     * @return the localized text of the key
     */
    public static String i18nTpl(String key) {
        return Inter.getLocText(key);
    }
}
