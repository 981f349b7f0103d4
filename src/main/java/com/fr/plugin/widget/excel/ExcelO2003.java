/*
 * An export button that runs the simple Excel 2003 export when clicked. It sits under the
 * Excel2003 menu because getParentDrectory returns that menu's type string. Its title matches the
 * "Simple" checkbox of ExcelEditToolBarImpl, and that box reads or sets the selected flag. The
 * same flag decides whether Excel2003 lists this button, and writeXML and readXML store it as an
 * attribute.
 */
package com.fr.plugin.widget.excel;

import com.fr.base.IconManager;
import com.fr.base.TemplateUtils;
import com.fr.form.ui.ToolBarButton;
import com.fr.form.ui.WebContentUtils;
import com.fr.form.ui.Widget;
import com.fr.general.ComparatorUtils;
import com.fr.general.Inter;
import com.fr.js.JavaScriptImpl;
import com.fr.report.fun.WebWidgetOptionProvider;
import com.fr.report.web.button.ExportBtnProvider;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 导出Excel2003格式的导出按钮.
 */
public final class ExcelO2003 extends ToolBarButton implements WebWidgetOptionProvider, ExportBtnProvider {

    /**
     * Uses the same localized key as the second checkbox text in ExcelEditToolBarImpl, which is
     * the link the pane's title matching relies on.
     */
    String title = Inter.getLocText("FR-Designer-Plugin-Excel_Output_2003_Simple");

    /**
     * Defaults to true, so the button shows in the Excel2003 menu until a checkbox or the XML
     * turns it off.
     */
    private boolean selected = true;


    /**
     * 工具栏编辑界面构造器
     */
    public ExcelO2003() {
        super(TemplateUtils.i18nTpl("FR-Designer-Plugin_Excel_Web_2003_Simple"), IconManager.EXCEL.getName());
    }

    /**
     * action类型
     * @param repository repository
     * @return 响应的js
     */
    protected JavaScriptImpl clickAction(Repository repository) {
        // The export action is built from the repository with the mode string
        // "simple_isExcel2003"; the page and sheet buttons differ only in this string.
        return new JavaScriptImpl(WebContentUtils.getExcelExportAction(repository, "simple_isExcel2003"));
    }

    /**
     * 是否支持移动端
     * @return  移动端
     */
    public boolean supportMobile() {
        return false;
    }

    /**
     * 类名
     * @return class 名字
     */
    public Class<? extends Widget> classForWidget() {
        return ExcelO2003.class;
    }

    /**
     * 返回图标路径
     * @return 图标路径
     */
    public String iconPathForWidget() {
        return "/com/fr/web/images/excel.png";
    }

    public String nameForWidget() {
        return Inter.getLocText("FR-Designer-Plugin-Excel_2003_Simple");
    }


    public Class<? extends Widget> classForDerectoryButton() {
        return ExcelO2003.class;
    }

    /**
     * 父节点目录类型.
     * @return  目录类型
     */
    public String getParentDrectory() {
        // Equals the type string of Excel2003, which is what puts this button into that menu's
        // items.
        return "Excel2003.class";
    }

    /**
     * 获取对应的复选框标题
     * @return 复选框标题
     */
    public String getRelatedCheckBoxTitle() {
        return title;
    }

    /**
     * 返回id
     * @return id
     */
    public String getType() {
        return "ExcelO2003.class";
    }

    /**
     * 是否选择项目
     *
     * @return 是否选择
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * 是否选择
     * @param selected 是否选择
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * 重写writeXML
     *
     * @param writer xml流
     */
    public void writeXML(XMLPrintWriter writer) {
        // Writes a Buttons element whose ExcelO2003 attribute holds the selected flag.
        writer.startTAG("Buttons").attr("ExcelO2003", selected).end();
    }

    /**
     * 重写readXML
     *
     * @param reader xml流
     */
    public void readXML(XMLableReader reader) {
        // Only a child Buttons element is read; if the attribute is absent, the button stays
        // selected because the default is true.
        if (reader.isChildNode()) {
            if (reader.getTagName().equals("Buttons")) {
                this.setSelected(reader.getAttrAsBoolean("ExcelO2003", true));
            }
        }
    }

    /**
     * 重写equal
     *
     * @param o 比较对象
     * @return 相等
     */
    public boolean equal(Object o) {
        if (o instanceof ExcelO2003) {
            // Both the flag and the localized title must match.
            return selected == ((ExcelO2003) o).selected && ComparatorUtils.equals(title, ((ExcelO2003) o).title);

        }
        return false;
    }

}
