/*
 * Checks that ResponseStatus is written to XML and read back by its constant name.
 */
package com.zallero.crowdcontrol.webharvest.web.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;

class ResponseStatusTest {

    @Test
    void xmlRoundTripUsesConstantName() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ResponseStatus.class);
        StringWriter xml = new StringWriter();
        // Wrapping the value in a JAXBElement supplies the element name status, so the enum does
        // not need a root element of its own.
        context.createMarshaller().marshal(
                new JAXBElement<>(new QName("status"), ResponseStatus.class, ResponseStatus.FAILURE), xml);

        assertTrue(xml.toString().contains("<status>FAILURE</status>"), xml.toString());
        // Unmarshalling with a declared type returns a JAXBElement whose value is the same enum
        // constant again.
        assertEquals(ResponseStatus.FAILURE, context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml.toString())), ResponseStatus.class).getValue());
    }
}
