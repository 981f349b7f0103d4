/*
 * A menu button on the toolbar that groups the Excel 2003 export buttons. It is also an export
 * provider whose type string is the key that child providers return from getParentDrectory.
 * createMenuItems asks the report class registry for every export provider and keeps those that
 * name this type as their parent and are currently selected. It then creates one button instance
 * for each of them. The selected flags that decide which children appear are set elsewhere, for
 * example by the checkbox pane syncing with provider titles.
 */
package com.fr.plugin.widget.excel;

import com.fr.base.IconManager;
import com.fr.form.ui.Button;
import com.fr.form.ui.ToolBarMenuButton;
import com.fr.form.ui.Widget;
import com.fr.general.ComparatorUtils;
import com.fr.general.FRLogger;
import com.fr.general.Inter;
import com.fr.report.ExtraReportClassManager;
import com.fr.report.fun.WebWidgetOptionProvider;
import com.fr.report.web.button.ExportBtnProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 导出Excel2003格式数据的工具栏菜单项.
 */
public final class Excel2003 extends ToolBarMenuButton implements ExportBtnProvider, WebWidgetOptionProvider {

    /**
     * Starts as true; isSelected and setSelected only read and write this flag, and equal compares
     * it.
     */
    private boolean selected = true;


    /**
     * 工具栏菜单名称，图标,选项
     */
    public Excel2003() {
        super("Excel(xls)", IconManager.EXCEL.getName());
    }

    /**
     * 生成Excel2003格式的所有按钮.
     * @return 生成Excel格式导出按钮.
     */
    public Button[] createMenuItems() {
        // Raw list that collects one freshly built button per matching child provider, in registry
        // order.
        List list = new ArrayList();
        ExportBtnProvider[] exportBtnProviders = ExtraReportClassManager.getInstance().getExportBtnProviders();
        // A null registry result skips the loop, so the menu becomes an empty array.
        if (exportBtnProviders != null) {
            for (int i = 0; i < exportBtnProviders.length; i++) {
                ExportBtnProvider provider = exportBtnProviders[i];
                // For example, ExcelO2003 returns "Excel2003.class" as its parent, so it passes
                // while its flag is true. This class returns a null parent, so it never lists
                // itself.
                if (provider.getParentDrectory() != null
                        && ComparatorUtils.equals(getType(), provider.getParentDrectory())
                        && provider.isSelected()) {
                    // The child class is built with newInstance, which needs a public no-argument
                    // constructor, as ExcelP2003 and its siblings have.
                    Class clazz = provider.classForDerectoryButton();
                    try {
                        list.add((Button) clazz.newInstance());
                    } catch (InstantiationException e) {
                        // A provider whose class cannot be built is logged and left out; the loop
                        // goes on with the rest.
                        FRLogger.getLogger().error(e.getMessage());
                    } catch (IllegalAccessException e) {
                        FRLogger.getLogger().error(e.getMessage());
                    }
                }
            }
        }

        return (Button[]) list.toArray(new Button[list.size()]);

    }

    /**
     * 是否支持移动端
     * @return  是否支持
     */
    public boolean supportMobile() {
        return false;
    }


    /**
     * 目录按钮类型
     * @return  按钮类型
     */
    public Class<? extends Widget> classForDerectoryButton() {
        return Excel2003.class;
    }

    /**
     * 新增父目录
     * @return 父目录类型.
     */
    public String getParentDrectory() {
        // A null parent keeps this menu out of any parent menu's filter in createMenuItems.
        return null;
    }

    /**
     * 对应的复选框标题
     * @return 复选框标题
     */
    public String getRelatedCheckBoxTitle() {
        return "";
    }

    /**
     * 导出类型
     * @return 导出类型.
     */
    public String getType() {
        // Children match against this exact string, so changing it detaches ExcelO2003, ExcelP2003
        // and ExcelS2003 from this menu.
        return "Excel2003.class";
    }

    /**
     * 是否选择
     * @return true 选择
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * 是否选择
     * @param selected 选择
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Class<? extends Widget> classForWidget() {
        return Excel2003.class;
    }

    public String iconPathForWidget() {
        return "/com/fr/web/images/excel.png";
    }

    public String nameForWidget() {
        return Inter.getLocText("FR-Designer-Plugin_Excel_2003_Output");
    }

    /**
     * Only the selected flag is compared.
     */
    public boolean equal(Object o) {
        return o instanceof Excel2003 && selected == ((Excel2003) o).selected;
    }
}
