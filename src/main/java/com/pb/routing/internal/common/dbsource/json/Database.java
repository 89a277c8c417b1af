package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * <p>This class represents a database entry of the json catalog configuration file, naming the data sets to be
 * copied for a given database run.</p>
 */
public final class Database {
    @JsonProperty("name")
    private String m_name;

    /**
     * Holds data set names as plain strings, not DataSet objects; null when the JSON has no
     * "datasets" key.
     */
    @JsonProperty("datasets")
    private List<String> m_dataSets;

    public String getName() {
        return m_name;
    }

    public List<String> getDataSets() {
        return m_dataSets;
    }

}
