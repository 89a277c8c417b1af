/*
 * Holds a type string and an href string that Jackson reads from the matching JSON keys; nothing
 * in the class changes them afterwards.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ProviderSite {

    private String type;
    private String href;

    @JsonCreator public ProviderSite(@JsonProperty("type") String type,
            @JsonProperty("href") String href) {
        this.type = type;
        this.href = href;
    }

    public String getType() { return type; }

    public String getHref() { return href; }
}
