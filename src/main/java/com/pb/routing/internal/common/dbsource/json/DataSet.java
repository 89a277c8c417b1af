package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * <p>This class represents a single data set that will be copied from extracts located on a common root path or 1 or
 * more separate root paths and is unmarshalled from the JSON file provided.</p>
 */
public final class DataSet {
    @JsonProperty("id")
    private String m_id;

    /**
     * Null when the JSON has no "paths" key; entries are kept as the JSON gives them.
     */
    @JsonProperty("paths")
    private List<String> m_paths;

    public String getId() {
        return m_id;
    }

    public List<String> getPaths() {
        return m_paths;
    }

}
