// A stand-in for the host (the report designer and report server): a plug-in's locale file.
package com.fr.stable.fun;

/**
 * Names the locale file that a plug-in brings.
 */
public interface LocaleFinder {

    /**
     * @return the class path of the locale file, without its locale and ending
     */
    String find();
}
