/*
 * Tests DatabaseProperties, which is built from a user name, password, JDBC URL and connection
 * limit, for JSON reading and for equality.
 */
package com.dorsadex.utils.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class DatabasePropertiesTest {

    @Test
    void readsJsonIntoEqualSettings() throws Exception {
        // The extra unknownKey must be ignored rather than fail the read, so the class has to
        // tolerate unknown JSON properties.
        DatabaseProperties read = new ObjectMapper().readValue("{\"username\":\"app\",\"password\":\"secret\","
                + "\"url\":\"jdbc:postgresql://localhost/app\",\"maxConnections\":5,\"unknownKey\":true}",
                DatabaseProperties.class);

        DatabaseProperties built = new DatabaseProperties("app", "secret", "jdbc:postgresql://localhost/app", 5);
        assertEquals(built, read);
        assertEquals(built.hashCode(), read.hashCode());
        // A null connection limit falls back to 30.
        assertEquals(30, new DatabaseProperties("app", "secret", "jdbc:x", null).getMaxConnections());
    }

    @Test
    void equalityUsesCredentialsButNotConnectionProperties() {
        DatabaseProperties first = new DatabaseProperties("app", "secret", "jdbc:x", 5);
        DatabaseProperties second = new DatabaseProperties("app", "secret", "jdbc:x", 5);
        first.addConnectionProperties(Map.of("ssl", "false"));
        // Adding a second map with the same key overwrites the earlier value, so ssl ends up as
        // true.
        first.addConnectionProperties(Map.of("ssl", "true"));

        assertEquals("true", first.getConnectionProperties().getProperty("ssl"));
        // The instances are still equal although only first has connection properties, so those
        // properties are left out of equals.
        assertEquals(second, first);
        // A different password breaks equality, so the credential fields do count.
        assertNotEquals(new DatabaseProperties("app", "other", "jdbc:x", 5), first);
    }
}
