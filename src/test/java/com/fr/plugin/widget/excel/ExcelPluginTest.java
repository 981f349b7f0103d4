package com.fr.plugin.widget.excel;

import com.fr.design.fun.ExportToolBarProvider;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.form.ui.Button;
import com.fr.form.ui.ToolBarButton;
import com.fr.form.ui.Widget;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.fun.WebWidgetOptionProvider;
import com.fr.report.web.button.ExportBtnProvider;
import com.fr.start.PluginLauncher;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The plug-in's jobs, with the plug-in loaded from plugin.xml by the launcher.
 */
public class ExcelPluginTest {
    private static final PluginLauncher LAUNCHER = new PluginLauncher();
    private static ExportBtnProvider[] providers;
    private static List<ExportBtnProvider> buttons;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void loadPlugin() throws Exception {
        LAUNCHER.load(new File("plugin.xml"));
        providers = ExtraReportClassManager.getInstance().getExportBtnProviders();
        // plugin.xml registers Excel2003, then the page, simple and sheet buttons.
        buttons = Arrays.asList(providers[1], providers[2], providers[3]);
    }

    @Before
    public void selectAll() {
        for (ExportBtnProvider provider : providers) {
            provider.setSelected(true);
        }
    }

    private static List<Class<?>> classesOf(Object[] objects) {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Object object : objects) {
            classes.add(object.getClass());
        }
        return classes;
    }

    @Test
    public void menuListsSelectedButtonsButNeverItself() {
        // Excel2003 is registered and selected too, but its null parent keeps it out of its menu.
        assertEquals(Arrays.<Class<?>>asList(ExcelP2003.class, ExcelO2003.class, ExcelS2003.class),
                classesOf(new Excel2003().createMenuItems()));
        buttons.get(1).setSelected(false);
        assertEquals(Arrays.<Class<?>>asList(ExcelP2003.class, ExcelS2003.class),
                classesOf(new Excel2003().createMenuItems()));
    }

    @Test
    public void clickActionsCarryModeAndSession() {
        Button[] items = new Excel2003().createMenuItems();
        String[] modes = {"page_isExcel2003", "simple_isExcel2003", "sheet_isExcel2003"};
        for (int i = 0; i < modes.length; i++) {
            String config = ((ToolBarButton) items[i]).toWebConfig(new Repository("session-42"));
            assertTrue(config, config.contains(modes[i]) && config.contains("session-42"));
        }
    }

    private Widget readBack(File file, Widget widget) throws Exception {
        for (XMLableReader child : XMLableReader.read(file).getChildNodes()) {
            widget.readXML(child);
        }
        return widget;
    }

    @Test
    public void toolbarXmlKeepsDeselection() throws Exception {
        for (ExportBtnProvider button : buttons) {
            button.setSelected(false);
            File file = folder.newFile();
            Writer out = new FileWriter(file);
            XMLPrintWriter writer = new XMLPrintWriter(out);
            writer.startTAG("Widget");
            ((Widget) button).writeXML(writer);
            writer.end();
            out.close();
            assertFalse(((ExportBtnProvider) readBack(file, (Widget) button.getClass().newInstance())).isSelected());
        }
    }

    @Test
    public void readXmlIgnoresOtherTagsAndDefaultsToSelected() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), ("<Widget><Buttons/>"
                + "<Other ExcelP2003=\"false\" ExcelO2003=\"false\" ExcelS2003=\"false\"/></Widget>").getBytes("UTF-8"));
        for (ExportBtnProvider button : buttons) {
            ExportBtnProvider read = (ExportBtnProvider) button.getClass().newInstance();
            read.setSelected(false);
            readBack(file, (Widget) read);
            assertTrue(read.getType(), read.isSelected());
        }
    }

    @Test
    public void designerPaneSyncsCheckboxesWithButtons() {
        ExportToolBarProvider pane = LAUNCHER.getToolBarPanes().get(0);
        JPanel panel = pane.updateCenterPane(new JPanel());
        List<UICheckBox> boxes = new ArrayList<UICheckBox>();
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < panel.getComponentCount(); i++) {
            if (panel.getComponent(i) instanceof UICheckBox) {
                boxes.add((UICheckBox) panel.getComponent(i));
                texts.add(boxes.get(boxes.size() - 1).getText());
            }
        }
        List<String> titles = new ArrayList<String>();
        for (ExportBtnProvider button : buttons) {
            titles.add(button.getRelatedCheckBoxTitle());
        }
        assertEquals(titles, texts);

        boxes.get(1).setSelected(false);
        pane.populate();
        assertFalse(buttons.get(1).isSelected());
        assertTrue(buttons.get(0).isSelected() && buttons.get(2).isSelected());

        buttons.get(1).setSelected(true);
        pane.update();
        assertTrue(boxes.get(1).isSelected());
        assertEquals(pane, new ExcelEditToolBarImpl());
    }

    @Test
    public void widgetOptionsUsePluginStringsAndFindTheirIcons() {
        assertEquals(4, LAUNCHER.getWidgetOptions().size());
        for (WebWidgetOptionProvider option : LAUNCHER.getWidgetOptions()) {
            assertFalse(option.nameForWidget(), option.nameForWidget().startsWith("FR-Designer"));
            assertNotNull(option.iconPathForWidget(), getClass().getResource(option.iconPathForWidget()));
        }
    }
}
