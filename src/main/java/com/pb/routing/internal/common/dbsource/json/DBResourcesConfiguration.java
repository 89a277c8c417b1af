/*
 * Holds the catalog configuration read from JSON: Jackson fills the three private fields by their
 * JSON property names, and the getters return them as stored, so any property missing from the
 * JSON stays null.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * <p>This class represents the contents of the catalog configuration json file.</p>
 */
public final class DBResourcesConfiguration {

    @JsonProperty("datasets")
    private List<DataSet> m_dataSets = null;

    /**
     * This class does not check the default name against the entries in the databases list.
     */
    @JsonProperty("defaultDatabase")
    private String m_defaultDatabase = null;

    @JsonProperty("databases")
    private List<Database> m_databases = null;

    public List<DataSet> getDataSets() {
        return m_dataSets;
    }

    public String getDefaultDatabase() {
        return m_defaultDatabase;
    }

    public List<Database> getDatabases() {
        return m_databases;
    }
}
