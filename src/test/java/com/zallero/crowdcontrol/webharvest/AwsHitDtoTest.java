/*
 * Checks that AwsHitDto survives Java serialization with its id, uuid, attempt count and split
 * flag intact, and that its toString shows only the id and uuid.
 */
package com.zallero.crowdcontrol.webharvest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class AwsHitDtoTest {

    @Test
    void survivesSerializationAndPrintsIdAndUuidOnly() throws Exception {
        AwsHitDto hit = new AwsHitDto();
        hit.setId(7L);
        hit.setUuid("u-7");
        hit.setProcessingAttempts(3);
        hit.setSplitted(true);

        // The object is written to an in-memory byte array and read back from it. This means the
        // round trip needs no file, and try-with-resources closes both streams.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(hit);
        }
        AwsHitDto copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (AwsHitDto) in.readObject();
        }

        assertEquals(7L, copy.getId());
        assertEquals("u-7", copy.getUuid());
        assertEquals(3, copy.getProcessingAttempts());
        assertTrue(copy.isSplitted());
        // The attempt count and split flag are set on the object but are left out of the string.
        assertEquals("AwsHitDto [id=7, uuid=u-7]", copy.toString());
    }
}
