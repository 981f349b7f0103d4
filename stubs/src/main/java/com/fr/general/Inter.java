// A stand-in for the host (the report designer and report server): its localized strings.
package com.fr.general;

import com.fr.stable.fun.LocaleFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks keys up in the locale files that plug-ins register.
 */
public final class Inter {
    private static final List<ResourceBundle> BUNDLES = new ArrayList<ResourceBundle>();

    private Inter() {
    }

    /**
     * @param finder names a plug-in's locale file
     */
    public static void addLocaleFinder(LocaleFinder finder) {
        BUNDLES.add(ResourceBundle.getBundle(finder.find(), Locale.getDefault(), finder.getClass().getClassLoader()));
    }

    /**
     * @param key 键
     * @return the text of the key, or the key itself when no file has it
     */
    public static String getLocText(String key) {
        for (int i = 0; i < BUNDLES.size(); i++) {
            if (BUNDLES.get(i).containsKey(key)) {
                return BUNDLES.get(i).getString(key);
            }
        }
        return key;
    }
}
