package com.fr.plugin.widget.excel;

import com.fr.design.fun.ExportToolBarProvider;
import com.fr.design.gui.icheckbox.UICheckBox;
import com.fr.general.ComparatorUtils;
import com.fr.report.web.button.ExportBtnProvider;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * 共用ToolBarPane,可以对相同类型按钮的checkbox做统一的操作.
 */
public abstract class AbstractExportToolBarPane implements ExportToolBarProvider {
    private static final int STRUT_LENGTH = 2;

    protected List<UICheckBox> boxes = new ArrayList<UICheckBox>();
    protected List<ExportBtnProvider> providers = new ArrayList<ExportBtnProvider>();


    public boolean equals(Object o) {
        // Two panes are equal only when both the box lists and the provider lists match under
        // ComparatorUtils.
        return o instanceof AbstractExportToolBarPane
                && ComparatorUtils.equals(boxes, ((AbstractExportToolBarPane) o).boxes)
                && ComparatorUtils.equals(providers, ((AbstractExportToolBarPane) o).providers);
    }

    /**
     * 更新全部
     */
    public void populate() {
        updateOrPopulateRelatedValue(true);
    }

    /**
     * 更新全部
     */
    public void update() {
        updateOrPopulateRelatedValue(false);
    }

    /**
     * Checkboxes and providers are matched by comparing the box text with the provider's related
     * checkbox title. Populate pulls each provider's state into the boxes, and update pushes
     * box state back into the providers. A box with no matching provider is left as it is.
     * Several providers with the same title all follow one box.
     */
    private void updateOrPopulateRelatedValue(boolean isPopulate) {
        for (int i = 0; i < boxes.size(); i++) {
            UICheckBox box = boxes.get(i);
            for (int j = 0; j < providers.size(); j++) {
                if (ComparatorUtils.equals(box.getText(), providers.get(j).getRelatedCheckBoxTitle())) {
                    if (isPopulate) {
                        box.setSelected(providers.get(j).isSelected());
                    } else {
                        providers.get(j).setSelected(box.isSelected());
                    }
                }
            }
        }
    }

    /**
     * 定制化panel面板.
     *
     * @param panel panel.
     * @return 面板.
     */
    public JPanel updateCenterPane(JPanel panel) {
        for (int i = 0; i < boxes.size(); i++) {
            panel.add(boxes.get(i));
            // A strut of STRUT_LENGTH (2) pixels after each box keeps the checkboxes apart
            // vertically.
            panel.add(Box.createVerticalStrut(STRUT_LENGTH));
        }
        return panel;
    }

}
