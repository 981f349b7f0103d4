// A stand-in for the host (the report designer and report server): its XML writer.
package com.fr.stable.xml;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes nested XML tags with their attributes.
 */
public class XMLPrintWriter {
    private final PrintWriter out;
    private final Deque<String> tags = new ArrayDeque<String>();
    private boolean startOpen;

    /**
     * @param writer where the XML goes
     */
    public XMLPrintWriter(Writer writer) {
        this.out = new PrintWriter(writer);
    }

    /**
     * Opens a tag inside the one open now.
     *
     * @param tag 标签名
     * @return this
     */
    public XMLPrintWriter startTAG(String tag) {
        closeStart();
        out.print("<" + tag);
        tags.push(tag);
        startOpen = true;
        return this;
    }

    /**
     * @param name  属性名
     * @param value 属性值
     * @return this
     */
    public XMLPrintWriter attr(String name, String value) {
        out.print(" " + name + "=\"" + value + "\"");
        return this;
    }

    /**
     * @param name  属性名
     * @param value 属性值
     * @return this
     */
    public XMLPrintWriter attr(String name, boolean value) {
        return attr(name, String.valueOf(value));
    }

    /**
     * Closes the tag opened last.
     *
     * @return this
     */
    public XMLPrintWriter end() {
        String tag = tags.pop();
        if (startOpen) {
            out.println("/>");
            startOpen = false;
        } else {
            out.println("</" + tag + ">");
        }
        out.flush();
        return this;
    }

    private void closeStart() {
        if (startOpen) {
            out.println(">");
            startOpen = false;
        }
    }
}
