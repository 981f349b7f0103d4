// A stand-in for the host (the report designer and report server): what a web request knows.
package com.fr.stable.web;

/**
 * What the report server knows of one web request.
 */
public class Repository {
    private final String sessionID;

    /**
     * @param sessionID the report's session
     */
    public Repository(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * @return the report's session
     */
    public String getSessionID() {
        return sessionID;
    }
}
