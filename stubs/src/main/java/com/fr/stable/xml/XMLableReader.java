// A stand-in for the host (the report designer and report server): its XML reader.
package com.fr.stable.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads one element of a parsed XML document.
 */
public class XMLableReader {
    private final Element element;
    private final boolean childNode;

    private XMLableReader(Element element, boolean childNode) {
        this.element = element;
        this.childNode = childNode;
    }

    /**
     * @param file XML文件
     * @return a reader on the document's root
     * @throws Exception when the file is not XML
     */
    public static XMLableReader read(File file) throws Exception {
        return new XMLableReader(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                .getDocumentElement(), false);
    }

    /**
     * @return true when the element is a child, not the root
     */
    public boolean isChildNode() {
        return childNode;
    }

    /**
     * @return 标签名
     */
    public String getTagName() {
        return element.getTagName();
    }

    /**
     * @param name 属性名
     * @return the attribute's value, or "" when absent
     */
    public String getAttrAsString(String name) {
        return element.getAttribute(name);
    }

    /**
     * @param name         属性名
     * @param defaultValue the value when absent
     * @return 属性值
     */
    public boolean getAttrAsBoolean(String name, boolean defaultValue) {
        return element.hasAttribute(name) ? Boolean.parseBoolean(element.getAttribute(name)) : defaultValue;
    }

    /**
     * The host hands each of these to the readXML of the element's widget.
     *
     * @return readers on the child elements, in order
     */
    public List<XMLableReader> getChildNodes() {
        List<XMLableReader> children = new ArrayList<XMLableReader>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add(new XMLableReader((Element) node, true));
            }
        }
        return children;
    }
}
