// A stand-in for the host (the report designer and report server): a script for the web page.
package com.fr.js;

/**
 * Holds a script's text.
 */
public class JavaScriptImpl {
    private final String content;

    /**
     * @param content 脚本
     */
    public JavaScriptImpl(String content) {
        this.content = content;
    }

    /**
     * @return the script
     */
    public String toString() {
        return content;
    }
}
