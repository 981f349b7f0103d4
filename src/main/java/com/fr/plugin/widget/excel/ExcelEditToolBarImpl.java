/*
 * A toolbar pane with three checkboxes whose texts use the same localized keys as the titles of
 * ExcelP2003, ExcelO2003 and ExcelS2003. The inherited sync can therefore pair each box with its
 * export button. Each public entry point first runs initComps, so the boxes exist and the provider
 * list is re-read from the registry before the base class copies states or adds boxes to a panel.
 */
package com.fr.plugin.widget.excel;

import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;
import com.fr.report.ExtraReportClassManager;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * 包含3个按钮 共用toolBar
 */
public class ExcelEditToolBarImpl extends AbstractExportToolBarPane {

    /**
     * In order, these texts pair with the titles of ExcelP2003 (page), ExcelO2003 (simple) and
     * ExcelS2003 (sheet).
     */
    private String[] txtes = {
            Inter.getLocText("FR-Designer-Plugin-Excel_Output_2003_Page"),
            Inter.getLocText("FR-Designer-Plugin-Excel_Output_2003_Simple"),
            Inter.getLocText("FR-Designer-Plugin-Excel_Output_2003_Sheet")
    };

    private void initComps() {
        // Boxes are built only once; later calls keep the existing boxes and whatever the user
        // selected.
        if (boxes == null || boxes.isEmpty()) {
            boxes = new ArrayList<UICheckBox>();
            for (int i = 0; i < txtes.length; i++) {
                UICheckBox box = new UICheckBox(txtes[i]);
                // Starts checked, which matches the default true flag of each export button.
                box.setSelected(true);
                boxes.add(box);
            }
        }
        // The provider list is replaced on every call, so it reflects the registry at the time of
        // each populate, update or layout.
        providers = Arrays.asList(ExtraReportClassManager.getInstance().getExportBtnProviders());

    }

    public void populate() {
        initComps();
        super.populate();
    }

    public void update() {
        initComps();
        super.update();
    }

    public JPanel updateCenterPane(JPanel panel) {
        initComps();
        return super.updateCenterPane(panel);
    }

    /**
     * 是否相等.
     *
     * @param o 比较对象
     * @return true 相等
     */
    public boolean equals(Object o) {
        // Equality looks only at the checkbox texts, not at box or provider state.
        return o instanceof ExcelEditToolBarImpl && ComparatorUtils.equals(txtes, ((ExcelEditToolBarImpl) o).txtes);
    }


}
