// A stand-in for the host (the report designer and report server): its log.
package com.fr.general;

import java.util.logging.Logger;

/**
 * The host's log.
 */
public final class FRLogger {
    private static final FRLogger INSTANCE = new FRLogger();

    private final Logger logger = Logger.getLogger("com.fr");

    /**
     * @return the log
     */
    public static FRLogger getLogger() {
        return INSTANCE;
    }

    /**
     * @param message 错误信息
     */
    public void error(String message) {
        logger.severe(message);
    }
}
