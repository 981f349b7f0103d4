/*
 * An export button for the sheet-mode Excel 2003 export. Excel2003 builds it as a menu item when
 * the parent string matches and the selected flag is set. ExcelEditToolBarImpl finds this provider
 * by the shared "Sheet" title key and copies its checkbox state to and from that flag. writeXML
 * and readXML persist the flag under its own attribute name.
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
 *  表格导出Excel2003格式的导出按钮.
 */
public final class ExcelS2003 extends ToolBarButton implements WebWidgetOptionProvider, ExportBtnProvider {

    /**
     * Same localized key as the third checkbox text in ExcelEditToolBarImpl, which is how that box
     * finds this provider.
     */
    private String title = Inter.getLocText("FR-Designer-Plugin-Excel_Output_2003_Sheet");
    /**
     * True by default, so a new instance is listed in the Excel2003 menu.
     */
    private boolean selected = true;


    /**
     * 工具栏编辑界面构造器
     */
    public ExcelS2003() {
        super(TemplateUtils.i18nTpl("FR-Designer-Plugin_Excel_Web_2003_Sheet"), IconManager.EXCEL.getName());
    }

    /**
     * action类型
     * @param repository repository
     * @return 响应的js
     */
    protected JavaScriptImpl clickAction(Repository repository) {
        // Passes "sheet_isExcel2003" as the mode when building the click JavaScript from the
        // repository.
        return new JavaScriptImpl(WebContentUtils.getExcelExportAction(repository, "sheet_isExcel2003"));
    }

    /**
     * 是否支持移动端
     * @return  支持
     */
    public boolean supportMobile() {
        return false;
    }

    /**
     * 目录回调类型.
     * @return  目录类型
     */
    public Class<? extends Widget> classForDerectoryButton() {
        return ExcelS2003.class;
    }

    /**
     * 父目录目标.
     * @return  父目录类型
     */
    public String getParentDrectory() {
        // Matching Excel2003's type string is what places this button under that menu.
        return "Excel2003.class";
    }

    /**
     * 添加checkbox功能时的标题.
     * @return  标题
     */
    public String getRelatedCheckBoxTitle() {
        return title;
    }

    /**
     * 定义类型.
     * @return  标示.
     */
    public String getType() {
        return "ExcelS2003.class";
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
     * @param selected true 选择
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Class<? extends Widget> classForWidget() {
        return ExcelS2003.class;
    }

    public String iconPathForWidget() {
        return "/com/fr/web/images/excel.png";
    }

    public String nameForWidget() {
        return Inter.getLocText("FR-Designer-Plugin-Excel_2003_Sheet");
    }

    /**
     *输出excelS2003类型.
     * @param xmlPrintWriter xmlPrintWriter流
     */
    public void writeXML(XMLPrintWriter xmlPrintWriter) {
        // Stores the selected flag in an ExcelS2003 attribute on a Buttons element.
        xmlPrintWriter.startTAG("Buttons").attr("ExcelS2003", selected).end();
    }

    /**
     * 读取是否选择.
     * @param xmlableReader xmlableReader流.
     */
    public void readXML(XMLableReader xmlableReader) {
        // Only a child element tagged Buttons is handled; without the ExcelS2003 attribute the
        // flag is set to true.
        if (xmlableReader.isChildNode()) {
            if (xmlableReader.getTagName().equals("Buttons")) {
                this.setSelected(xmlableReader.getAttrAsBoolean("ExcelS2003", true));
            }
        }
    }

    /**
     * 是否相等
     * @param o 比较对象
     * @return true 相等
     */
    public boolean equal(Object o) {
        if (o instanceof ExcelS2003) {
            // Requires the same flag and the same title for equality.
            return selected == ((ExcelS2003) o).selected && ComparatorUtils.equals(title, ((ExcelS2003) o).title);
        }
        return false;
    }
}
