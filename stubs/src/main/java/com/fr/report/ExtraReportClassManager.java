// A stand-in for the host (the report designer and report server): its registry of plug-in classes.
package com.fr.report;

import com.fr.report.web.button.ExportBtnProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what plug-ins register with the report server.
 */
public final class ExtraReportClassManager {
    private static final ExtraReportClassManager INSTANCE = new ExtraReportClassManager();

    private final List<ExportBtnProvider> exportBtnProviders = new ArrayList<ExportBtnProvider>();

    /**
     * @return the one registry
     */
    public static ExtraReportClassManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param provider an export button to register
     */
    public void addExportBtnProvider(ExportBtnProvider provider) {
        exportBtnProviders.add(provider);
    }

    /**
     * @return the export buttons, in the order registered
     */
    public ExportBtnProvider[] getExportBtnProviders() {
        return exportBtnProviders.toArray(new ExportBtnProvider[exportBtnProviders.size()]);
    }
}
