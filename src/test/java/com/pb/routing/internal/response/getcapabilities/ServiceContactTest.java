/*
 * Checks that JSONUnmarshaller turns a nested contact JSON document into a ServiceContact whose
 * ContactInfo holds a Phone and an Address. The text is written to a JUnit temporary directory
 * because unmarshall reads from a File, and the test then compares every getter with the value
 * written.
 */
package com.pb.routing.internal.response.getcapabilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.pb.routing.internal.common.dbsource.json.JSONUnmarshaller;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServiceContactTest {

    @Test
    void serviceContactFromJson(@TempDir Path dir) throws Exception {
        // Keys must match the getters' spelling exactly, so "hoursOfservice" keeps its lower-case
        // s to reach getHoursOfservice; the phone object has no "facsimile" key, which is what
        // lets the null check below hold.
        Path json = Files.writeString(dir.resolve("contact.json"), "{\"individualName\": \"Ann Lee\","
                + " \"positionName\": \"Operator\", \"role\": \"pointOfContact\", \"contactInfo\": {"
                + " \"hoursOfservice\": \"9-17\", \"contactInstructions\": \"Mail first\","
                + " \"phone\": {\"voice\": \"+1 555 0100\"},"
                + " \"address\": {\"deliveryPoint\": \"1 Main St\", \"city\": \"Troy\", \"administrativeArea\": \"NY\","
                + " \"postalCode\": \"12180\", \"country\": \"USA\", \"electronicMailAddress\": \"ops@example.com\"}}}");

        // The type is given twice, once as the generic argument and once as the Class, and both
        // must agree for the assignment to compile and the cast to succeed.
        ServiceContact contact = new JSONUnmarshaller<ServiceContact>().unmarshall(json.toFile(), ServiceContact.class);

        assertEquals("Ann Lee", contact.getIndividualName());
        assertEquals("Operator", contact.getPositionName());
        assertEquals("pointOfContact", contact.getRole());
        ContactInfo info = contact.getContactInfo();
        assertEquals("9-17", info.getHoursOfservice());
        assertEquals("Mail first", info.getContactInstructions());
        assertEquals("+1 555 0100", info.getPhone().getVoice());
        // A key absent from the JSON leaves its field null rather than an empty string.
        assertNull(info.getPhone().getFacsimile());
        Address address = info.getAddress();
        assertEquals("1 Main St", address.getDeliveryPoint());
        assertEquals("Troy", address.getCity());
        assertEquals("NY", address.getAdministrativeArea());
        // The postal code stays a string, so a leading zero would survive.
        assertEquals("12180", address.getPostalCode());
        assertEquals("USA", address.getCountry());
        assertEquals("ops@example.com", address.getElectronicMailAddress());
    }
}
