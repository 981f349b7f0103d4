/*
 * Gives the base path of the plug-in's locale bundle; the host adds locale and ending.
 */
package com.fr.plugin.widget.excel;

import com.fr.stable.fun.LocaleFinder;

/**
 * 插件的国际化文件.
 */
public class ExcelLocaleFinder implements LocaleFinder {

    /**
     * 国际化文件路径
     * @return 文件路径
     */
    public String find() {
        return "com/fr/plugin/widget/excel/locale/excel";
    }
}
