// A stand-in for the host (the report designer and report server): it loads one plug-in from its
// plugin.xml and does the host's part for it, and no more.
package com.fr.start;

import com.fr.design.fun.ExportToolBarProvider;
import com.fr.form.ui.Button;
import com.fr.form.ui.ToolBarButton;
import com.fr.form.ui.ToolBarMenuButton;
import com.fr.form.ui.Widget;
import com.fr.general.Inter;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.fun.WebWidgetOptionProvider;
import com.fr.report.web.button.ExportBtnProvider;
import com.fr.stable.fun.LocaleFinder;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Starts a plug-in as the designer and the report server would.
 */
public final class PluginLauncher {
    private final Map<String, Object> instances = new HashMap<String, Object>();
    private final List<WebWidgetOptionProvider> widgetOptions = new ArrayList<WebWidgetOptionProvider>();
    private final List<ExportToolBarProvider> toolBarPanes = new ArrayList<ExportToolBarProvider>();

    /**
     * Usage: PluginLauncher plugin.xml toolbar.xml
     *
     * @param args the registration file and the toolbar XML file
     * @throws Exception when a file or class cannot be loaded
     */
    public static void main(String[] args) throws Exception {
        PluginLauncher launcher = new PluginLauncher();
        launcher.load(new File(args[0]));
        File toolBar = new File(args[1]);
        if (toolBar.exists()) {
            launcher.readToolBar(toolBar);
        }
        for (WebWidgetOptionProvider option : launcher.widgetOptions) {
            System.out.println("Widget: " + option.nameForWidget() + ", icon " + option.iconPathForWidget()
                    + (PluginLauncher.class.getResource(option.iconPathForWidget()) == null ? " (missing)" : " (found)")
                    + ", class " + option.classForWidget().getName() + ", mobile " + option.supportMobile());
        }
        if (!GraphicsEnvironment.isHeadless()) {
            launcher.showToolBarEditor();
        }
        launcher.writeToolBar(toolBar);
        launcher.printWebToolBar(new Repository(UUID.randomUUID().toString()));
    }

    /**
     * Creates each class that the registration file names, once, and registers it under its tag.
     *
     * @param pluginXml plugin.xml
     * @throws Exception when the file or a class cannot be loaded
     */
    public void load(File pluginXml) throws Exception {
        for (XMLableReader group : XMLableReader.read(pluginXml).getChildNodes()) {
            for (XMLableReader item : group.getChildNodes()) {
                Object instance = instance(item.getAttrAsString("class"));
                if ("ExportBtnProvider".equals(item.getTagName())) {
                    ExtraReportClassManager.getInstance().addExportBtnProvider((ExportBtnProvider) instance);
                } else if ("WebWidgetOptionProvider".equals(item.getTagName())) {
                    widgetOptions.add((WebWidgetOptionProvider) instance);
                } else if ("ExportToolBarProvider".equals(item.getTagName())) {
                    toolBarPanes.add((ExportToolBarProvider) instance);
                } else if ("LocaleFinder".equals(item.getTagName())) {
                    Inter.addLocaleFinder((LocaleFinder) instance);
                }
            }
        }
    }

    private Object instance(String className) throws Exception {
        if (!instances.containsKey(className)) {
            instances.put(className, Class.forName(className).newInstance());
        }
        return instances.get(className);
    }

    /**
     * @return the widgets for the designer's widget list
     */
    public List<WebWidgetOptionProvider> getWidgetOptions() {
        return widgetOptions;
    }

    /**
     * @return the panes for the designer's toolbar editor
     */
    public List<ExportToolBarProvider> getToolBarPanes() {
        return toolBarPanes;
    }

    /**
     * Reads each Widget element of the toolbar XML into the widget of its class.
     *
     * @param file the toolbar XML
     * @throws Exception when the file or a class cannot be loaded
     */
    public void readToolBar(File file) throws Exception {
        for (XMLableReader element : XMLableReader.read(file).getChildNodes()) {
            Widget widget = (Widget) instance(element.getAttrAsString("class"));
            for (XMLableReader child : element.getChildNodes()) {
                widget.readXML(child);
            }
        }
    }

    /**
     * Writes each export button into the toolbar XML.
     *
     * @param file the toolbar XML
     * @throws Exception when the file cannot be written
     */
    public void writeToolBar(File file) throws Exception {
        Writer out = new FileWriter(file);
        XMLPrintWriter writer = new XMLPrintWriter(out);
        writer.startTAG("ToolBar");
        for (ExportBtnProvider provider : ExtraReportClassManager.getInstance().getExportBtnProviders()) {
            writer.startTAG("Widget").attr("class", provider.getClass().getName());
            ((Widget) provider).writeXML(writer);
            writer.end();
        }
        writer.end();
        out.close();
    }

    private void showToolBarEditor() {
        final JDialog dialog = new JDialog((JDialog) null, "Export buttons", true);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (ExportToolBarProvider pane : toolBarPanes) {
            pane.updateCenterPane(panel);
            pane.populate();
        }
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (ExportToolBarProvider pane : toolBarPanes) {
                    pane.update();
                }
                dialog.dispose();
            }
        });
        panel.add(ok);
        dialog.add(panel);
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Prints each toolbar menu as the web page gets it.
     *
     * @param repository the web request
     * @throws Exception when a menu cannot be created
     */
    public void printWebToolBar(Repository repository) throws Exception {
        for (WebWidgetOptionProvider option : widgetOptions) {
            if (ToolBarMenuButton.class.isAssignableFrom(option.classForWidget())) {
                ToolBarMenuButton menu = (ToolBarMenuButton) option.classForWidget().newInstance();
                System.out.println("Menu: " + menu.getText() + ", icon " + menu.getIconName());
                for (Button item : menu.createMenuItems()) {
                    System.out.println("  " + ((ToolBarButton) item).toWebConfig(repository));
                }
            }
        }
    }
}
