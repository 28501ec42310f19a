/*
 * Checks that a DbRowDTO, which pairs column descriptions with values, keeps its names, types and
 * values after a JAXB marshal and unmarshal.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.dto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import com.zallero.crowdcontrol.webharvest.plugin.datastore.enums.DataStoreColumnType;

import jakarta.xml.bind.JAXBContext;

class DbRowDTOTest {

    @Test
    void xmlRoundTripKeepsColumnsAndValues() throws Exception {
        // The two arrays line up by index: column 0 describes hello and column 1 describes 42.
        DbRowDTO row = new DbRowDTO(new DbColumnDescriptionDTO[] {
                new DbColumnDescriptionDTO("title", DataStoreColumnType.TEXT),
                new DbColumnDescriptionDTO("votes", DataStoreColumnType.INTEGER) },
                new Object[] { "hello", 42 });

        // The context is built for DbRowDTO alone, so it must reach the column class and the enum
        // through the row's fields.
        JAXBContext context = JAXBContext.newInstance(DbRowDTO.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(row, xml);
        DbRowDTO copy = (DbRowDTO) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        // The root element name dbRow must come from DbRowDTO itself. The XML is passed as the
        // failure message so that a failure shows what was produced.
        assertTrue(xml.toString().contains("<dbRow"), xml.toString());
        DbColumnDescriptionDTO[] columns = copy.getColumnDescriptions();
        assertEquals("title", columns[0].getName());
        assertEquals(DataStoreColumnType.TEXT, columns[0].getType());
        assertEquals("votes", columns[1].getName());
        assertEquals(DataStoreColumnType.INTEGER, columns[1].getType());
        // The array equality only holds if 42 comes back as an Integer and not as text, so the
        // value types survive the round trip.
        assertArrayEquals(new Object[] { "hello", 42 }, copy.getRowData());
    }
}
