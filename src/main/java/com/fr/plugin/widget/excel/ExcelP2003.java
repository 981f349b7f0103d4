/*
 * An export button for the paged Excel 2003 export, listed under the Excel2003 menu through its
 * parent type string. The menu includes it only while its selected flag is true. That flag is tied
 * to the "Page" checkbox of ExcelEditToolBarImpl through a shared title key. It is also saved and
 * restored through a Buttons XML element.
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
 * 分页导出Excel2003格式的导出按钮.
 */
public final class ExcelP2003 extends ToolBarButton implements WebWidgetOptionProvider, ExportBtnProvider {
    /**
     * Uses the same key as the first checkbox text in ExcelEditToolBarImpl, so that box populates
     * from and updates this flag.
     */
    private String title = Inter.getLocText("FR-Designer-Plugin-Excel_Output_2003_Page");
    /**
     * Default true keeps the button visible in the Excel2003 menu until a checkbox or the saved
     * XML clears it.
     */
    private boolean selected = true;


    /**
     * 工具栏编辑界面构造器
     */
    public ExcelP2003() {
        super(TemplateUtils.i18nTpl("FR-Designer-Plugin_Excel_Web_2003_Page"), IconManager.EXCEL.getName());
    }


    /**
     * action类型
     * @param repository repository
     * @return 响应的js
     */
    protected JavaScriptImpl clickAction(Repository repository) {
        // The mode string "page_isExcel2003" is the only thing that sets this button's JavaScript
        // action apart from its simple and sheet siblings.
        return new JavaScriptImpl(WebContentUtils.getExcelExportAction(repository, "page_isExcel2003"));
    }

    /**
     * 是否支持移动端
     * @return  移动端
     */
    public boolean supportMobile() {
        return false;
    }

    /**
     * 目录按钮id.
     * @return 目录按钮类型
     */
    public Class<? extends Widget> classForDerectoryButton() {
        return ExcelP2003.class;
    }

    /**
     * 父加入目录类型
     * @return  父目录类型
     */
    public String getParentDrectory() {
        // Must equal Excel2003.getType for createMenuItems to select this provider.
        return "Excel2003.class";
    }

    /**
     *复选框取标题
     * @return  复选框标题
     */
    public String getRelatedCheckBoxTitle() {
        return title;
    }

    /**
     * 定义id类型
     * @return id类型.
     */
    public String getType() {
        return "ExcelP2003.class";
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
     * @param selected 是否选择
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Class<? extends Widget> classForWidget() {
        return ExcelP2003.class;
    }

    public String iconPathForWidget() {
        return "/com/fr/web/images/excel.png";
    }

    public String nameForWidget() {
        return Inter.getLocText("FR-Designer-Plugin-Excel_2003_Page");
    }

    /**
     * 重写writeXML
     *
     * @param writer xml流
     */
    public void writeXML(XMLPrintWriter writer) {
        // The flag goes into the ExcelP2003 attribute of a Buttons element.
        writer.startTAG("Buttons").attr("ExcelP2003", selected).end();
    }

    /**
     * 重写readXML
     *
     * @param reader xml流
     */
    public void readXML(XMLableReader reader) {
        // Acts only on a child Buttons element; a missing ExcelP2003 attribute reads as true.
        if (reader.isChildNode()) {
            if (reader.getTagName().equals("Buttons")) {
                this.setSelected(reader.getAttrAsBoolean("ExcelP2003", true));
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
        if (o instanceof ExcelP2003) {
            // Instances are equal only if both the selected flag and the title agree.
            return selected == ((ExcelP2003) o).selected && ComparatorUtils.equals(title, ((ExcelP2003) o).title);
        }

        return false;
    }

}
