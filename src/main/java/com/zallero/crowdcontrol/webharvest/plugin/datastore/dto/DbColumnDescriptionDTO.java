/*
 * Describes one column by name and type for XML binding. With field access, JAXB reads and writes
 * the two private fields directly as elements, so the class needs no setters.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.dto;

import com.zallero.crowdcontrol.webharvest.plugin.datastore.enums.DataStoreColumnType;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * The name and type of one column of a {@link DbRowDTO}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DbColumnDescriptionDTO {

    @XmlElement
    private String name;
    @XmlElement
    private DataStoreColumnType type;

    /**
     * Default constructor
     */
    public DbColumnDescriptionDTO() {
        // do nothing
    }

    /**
     * Used when building rows in code. JAXB instead uses the no-argument constructor and then
     * fills the fields.
     */
    public DbColumnDescriptionDTO(String name, DataStoreColumnType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public DataStoreColumnType getType() {
        return type;
    }
}
