// A stand-in for the host (the report designer and report server): its widget base.
package com.fr.form.ui;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * The base of every widget that a report's toolbar holds.
 */
public abstract class Widget {

    /**
     * Writes what the widget keeps into the toolbar XML; a plain widget keeps nothing.
     *
     * @param writer xml流
     */
    public void writeXML(XMLPrintWriter writer) {
    }

    /**
     * Reads one child node of the widget's element back; a plain widget keeps nothing.
     *
     * @param reader xml流
     */
    public void readXML(XMLableReader reader) {
    }
}
