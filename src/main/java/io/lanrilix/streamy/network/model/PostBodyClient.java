/*
 * Holds client settings that callers fill one field at a time through setters; with no getters,
 * nothing in the class reads the values back.
 */
package io.lanrilix.streamy.network.model;

import java.util.List;

/**
 * The "client" object of PostBodyContext; a field left null is left out of the JSON.
 */
public class PostBodyClient {
    /**
     * Fields start null, so any setter that is never called leaves its field unset.
     */
    String clientName;
    String clientVersion;
    String hl;
    String gl;
    List<String> experimentIds;
    String theme;

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setExperimentIds(List<String> experimentIds) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.experimentIds = experimentIds;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
