/*
 * Describes a contact for the service: a person's name, a position, a role and a nested
 * ContactInfo. Jackson decodes the contactInfo object through ContactInfo's own creator before it
 * calls this constructor.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ServiceContact {

    private String individualName;
    private String positionName;
    private String role;
    private ContactInfo contactInfo;

    /**
     * Arguments are bound by property name rather than position, so role can come last here
     * although it is stored third.
     */
    @JsonCreator public ServiceContact(
            @JsonProperty("individualName") String individualName,
            @JsonProperty("positionName") String positionName,
            @JsonProperty("contactInfo") ContactInfo contactInfo,
            @JsonProperty("role") String role) {
        this.individualName = individualName;
        this.positionName = positionName;
        this.role = role;
        this.contactInfo = contactInfo;
    }

    public String getIndividualName() { return individualName; }

    public String getPositionName() { return positionName; }

    public String getRole() { return role; }

    public ContactInfo getContactInfo() { return contactInfo; }
}
