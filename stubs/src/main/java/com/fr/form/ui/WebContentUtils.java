// A stand-in for the host (the report designer and report server): scripts of the web page.
package com.fr.form.ui;

import com.fr.stable.web.Repository;

/**
 * Builds the scripts that the web toolbar's buttons run.
 */
public final class WebContentUtils {

    private WebContentUtils() {
    }

    /**
     * @param repository the web request
     * @param mode       the Excel export mode, such as page_isExcel2003
     * @return a script asking the report server to export the session's report as Excel
     */
    public static String getExcelExportAction(Repository repository, String mode) {
        return "window.location.href='?op=export&format=excel&extype=" + mode
                + "&sessionID=" + repository.getSessionID() + "';";
    }
}
