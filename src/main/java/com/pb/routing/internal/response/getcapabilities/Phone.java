/*
 * Holds a voice number and a facsimile number as strings, which Jackson builds from the JSON keys
 * voice and facsimile.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class Phone {

    private String voice;
    private String facsimile;

    @JsonCreator public Phone(@JsonProperty("voice") String voice,
            @JsonProperty("facsimile") String facsimile) {
        this.voice = voice;
        this.facsimile = facsimile;
    }

    public String getVoice() { return voice; }

    public String getFacsimile() { return facsimile; }
}
