/*
 * Tests the plug-in end to end through the stub launcher. The class loads plugin.xml once and
 * keeps the three export buttons that follow Excel2003 in the registry. Each test drives those
 * buttons through the menu, the web click scripts, toolbar XML files, the designer pane and the
 * widget list. Selection state lives in these shared objects, so a change made by one test carries
 * into the next unless something resets it.
 */
package com.fr.plugin.widget.excel;

import com.fr.design.fun.ExportToolBarProvider;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.form.ui.Button;
import com.fr.form.ui.ToolBarButton;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.fun.WebWidgetOptionProvider;
import com.fr.report.web.button.ExportBtnProvider;
import com.fr.start.PluginLauncher;
import com.fr.stable.web.Repository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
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
    /**
     * The launcher caches one instance per class name, so readToolBar writes into the very objects
     * that load registered and that the tests hold.
     */
    private static final PluginLauncher LAUNCHER = new PluginLauncher();
    /**
     * Holds the page, simple and sheet buttons in that order, and the tests index into this list
     * by that order.
     */
    private static List<ExportBtnProvider> buttons;

    /**
     * Gives each test fresh files, which are deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void loadPlugin() throws Exception {
        // Resolved against the working directory, so the tests must run from the project root.
        LAUNCHER.load(new File("plugin.xml"));
        // The registry is a process-wide singleton, so this array shares its objects with the
        // launcher's cache.
        ExportBtnProvider[] providers = ExtraReportClassManager.getInstance().getExportBtnProviders();
        // plugin.xml registers Excel2003, then the page, simple and sheet buttons.
        buttons = Arrays.asList(providers[1], providers[2], providers[3]);
    }

    @Before
    public void selectAll() {
        // Tests switch buttons off, so each test starts from all three selected.
        setAllSelected(true);
    }

    private void setAllSelected(boolean selected) {
        for (ExportBtnProvider button : buttons) {
            button.setSelected(selected);
        }
    }

    /**
     * Compares menu items by type rather than by instance.
     */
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
        // Switching off the simple button drops ExcelO2003 from the next menu, which shows that
        // the menu is rebuilt from the current selection on each call.
        buttons.get(1).setSelected(false);
        assertEquals(Arrays.<Class<?>>asList(ExcelP2003.class, ExcelS2003.class),
                classesOf(new Excel2003().createMenuItems()));
    }

    @Test
    public void clickActionsCarryModeAndSession() {
        Button[] items = new Excel2003().createMenuItems();
        // Index i of the items lines up with modes[i] only while all three buttons are selected,
        // as the per-test reset ensures.
        String[] modes = {"page_isExcel2003", "simple_isExcel2003", "sheet_isExcel2003"};
        for (int i = 0; i < modes.length; i++) {
            // The config must carry both the export mode and the session id of the request; the
            // assertion message shows the whole config on failure.
            String config = ((ToolBarButton) items[i]).toWebConfig(new Repository("session-42"));
            assertTrue(config, config.contains(modes[i]) && config.contains("session-42"));
        }
    }

    @Test
    public void toolbarXmlKeepsDeselection() throws Exception {
        File file = folder.newFile();
        setAllSelected(false);
        // Writing with every button off, then switching them on before reading, means the final
        // false values can only come from the file.
        LAUNCHER.writeToolBar(file);
        setAllSelected(true);
        LAUNCHER.readToolBar(file);
        for (ExportBtnProvider button : buttons) {
            assertFalse(button.getType(), button.isSelected());
        }
    }

    @Test
    public void readXmlIgnoresOtherTagsAndDefaultsToSelected() throws Exception {
        // Each Widget element has an empty Buttons child and an Other child whose false attribute
        // is named after the class. Neither may switch the button off.
        StringBuilder xml = new StringBuilder("<ToolBar>");
        for (ExportBtnProvider button : buttons) {
            String name = button.getClass().getSimpleName();
            xml.append("<Widget class=\"" + button.getClass().getName() + "\"><Buttons/><Other " + name
                    + "=\"false\"/></Widget>");
        }
        File file = folder.newFile();
        Files.write(file.toPath(), xml.append("</ToolBar>").toString().getBytes("UTF-8"));
        // Starting from all off proves that the true values are set by the read itself.
        setAllSelected(false);
        LAUNCHER.readToolBar(file);
        for (ExportBtnProvider button : buttons) {
            assertTrue(button.getType(), button.isSelected());
        }
    }

    @Test
    public void designerPaneSyncsCheckboxesWithButtons() {
        ExportToolBarProvider pane = LAUNCHER.getToolBarPanes().get(0);
        // Only the UICheckBox children are counted, so other components added to the panel don't
        // matter.
        JPanel panel = pane.updateCenterPane(new JPanel());
        List<UICheckBox> boxes = new ArrayList<UICheckBox>();
        for (int i = 0; i < panel.getComponentCount(); i++) {
            if (panel.getComponent(i) instanceof UICheckBox) {
                boxes.add((UICheckBox) panel.getComponent(i));
            }
        }
        // There is one checkbox per button, in button order, each titled with its button's
        // checkbox title.
        assertEquals(buttons.size(), boxes.size());
        for (int i = 0; i < boxes.size(); i++) {
            assertEquals(buttons.get(i).getRelatedCheckBoxTitle(), boxes.get(i).getText());
        }

        boxes.get(1).setSelected(false);
        // update copies the unticked box into button 1 alone.
        pane.update();
        assertFalse(buttons.get(1).isSelected());
        assertTrue(buttons.get(0).isSelected() && buttons.get(2).isSelected());

        buttons.get(1).setSelected(true);
        // populate goes the other way, copying button state back into the boxes.
        pane.populate();
        assertTrue(boxes.get(1).isSelected());
        assertEquals(pane, new ExcelEditToolBarImpl());
    }

    @Test
    public void widgetOptionsUsePluginStringsAndFindTheirIcons() {
        // plugin.xml registers four widget options.
        assertEquals(4, LAUNCHER.getWidgetOptions().size());
        for (WebWidgetOptionProvider option : LAUNCHER.getWidgetOptions()) {
            assertFalse(option.nameForWidget(), option.nameForWidget().startsWith("FR-Designer"));
            // getResource resolves a relative path from this class's package; the message names
            // the path on failure.
            assertNotNull(option.iconPathForWidget(), getClass().getResource(option.iconPathForWidget()));
        }
    }
}
