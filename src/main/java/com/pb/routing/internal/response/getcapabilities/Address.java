/*
 * Binds one address object of a get-capabilities response from JSON through Jackson's @JsonCreator
 * constructor, taking each field from the JSON property of the same name. The fields are assigned
 * only in that constructor and then read through getters; no setter changes them after binding.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class Address {

    private String deliveryPoint;
    private String city;
    private String administrativeArea;
    private String postalCode;
    private String country;
    private String electronicMailAddress;

    /**
     * Jackson binds by property name, so any key may be absent and then arrives as null.
     */
    @JsonCreator public Address(@JsonProperty("deliveryPoint") String deliveryPoint,
            @JsonProperty("city") String city,
            @JsonProperty("administrativeArea") String administrativeArea,
            @JsonProperty("postalCode") String postalCode,
            @JsonProperty("country") String country,
            @JsonProperty("electronicMailAddress") String electronicMailAddress) {
        this.deliveryPoint = deliveryPoint;
        this.city = city;
        this.administrativeArea = administrativeArea;
        this.postalCode = postalCode;
        this.country = country;
        this.electronicMailAddress = electronicMailAddress;
    }

    /**
     * Each getter returns the bound string as it is, with no trimming or default, so a caller must
     * handle null.
     */
    public String getDeliveryPoint() { return deliveryPoint; }

    public String getCity() { return city; }

    public String getAdministrativeArea() { return administrativeArea; }

    public String getPostalCode() { return postalCode; }

    public String getCountry() { return country; }

    public String getElectronicMailAddress() { return electronicMailAddress; }
}
