/*
 * Holds the contact details in a getcapabilities response: a phone, an address, service hours and
 * contact instructions. Jackson fills it once through the creator constructor, and the getters
 * only read the fields back.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ContactInfo {

    private Phone phone;
    private Address address;
    private String hoursOfservice;
    private String contactInstructions;

    /**
     * Jackson binds each argument by its JSON property name, so this argument order may differ
     * from the field order. The key must be spelled hoursOfservice exactly as written.
     */
    @JsonCreator public ContactInfo(
            @JsonProperty("hoursOfservice") String hoursOfservice,
            @JsonProperty("contactInstructions") String contactInstructions,
            @JsonProperty("phone") Phone phone, @JsonProperty("address") Address address) {
        this.phone = phone;
        this.address = address;
        this.hoursOfservice = hoursOfservice;
        this.contactInstructions = contactInstructions;
    }

    public String getHoursOfservice() { return hoursOfservice; }

    public String getContactInstructions() { return contactInstructions; }

    public Phone getPhone() { return phone; }

    public Address getAddress() { return address; }
}
