/*
 * Checks that JSONUnmarshaller reads a classpath catalog into DBResourcesConfiguration. It also
 * checks the RoutingException code and message for a null file, a file that does not exist and
 * truncated JSON.
 */
package com.pb.routing.internal.common.dbsource.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.routing.exceptions.RoutingException;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONUnmarshallerTest {

    @Test
    void catalogConfiguration() throws RoutingException, URISyntaxException {
        // catalog.json must be on the test classpath as a file: URL, or the File conversion fails.
        File catalog = new File(getClass().getResource("/catalog.json").toURI());

        DBResourcesConfiguration configuration =
                new JSONUnmarshaller<DBResourcesConfiguration>().unmarshall(catalog, DBResourcesConfiguration.class);

        assertEquals("usa", configuration.getDefaultDatabase());
        assertEquals(2, configuration.getDataSets().size());
        // Data sets keep the file's order; the second entry is us_west with two paths.
        assertEquals("us_west", configuration.getDataSets().get(1).getId());
        assertEquals(List.of("/data/routing/us_west", "/mnt/extracts/us_west"),
                configuration.getDataSets().get(1).getPaths());
        assertEquals("usa", configuration.getDatabases().get(0).getName());
        assertEquals(List.of("us_east", "us_west"), configuration.getDatabases().get(0).getDataSets());
    }

    @Test
    void missingAndMalformedFiles(@TempDir Path dir) throws Exception {
        JSONUnmarshaller<DBResourcesConfiguration> unmarshaller = new JSONUnmarshaller<>();

        RoutingException e = assertThrows(RoutingException.class,
                () -> unmarshaller.unmarshall(null, DBResourcesConfiguration.class));
        // A null file gives code 4159.
        assertEquals(4159, e.getCode());
        assertEquals("No JSON file was given.", e.getMessage());

        File missing = dir.resolve("missing.json").toFile();
        e = assertThrows(RoutingException.class, () -> unmarshaller.unmarshall(missing, DBResourcesConfiguration.class));
        // A file that does not exist is reported with its absolute path.
        assertEquals("The JSON file " + missing.getAbsolutePath() + " does not exist.", e.getMessage());

        // The datasets array is left unclosed, so parsing fails.
        Path malformed = Files.writeString(dir.resolve("bad.json"), "{\"datasets\": [");
        e = assertThrows(RoutingException.class,
                () -> unmarshaller.unmarshall(malformed.toFile(), DBResourcesConfiguration.class));
        assertEquals(4166, e.getCode());
        // A parse failure gives code 4166, and the message uses only the file name.
        assertEquals("The JSON file bad.json could not be parsed.", e.getMessage());
    }
}
