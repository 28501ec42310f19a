/*
 * JAXB-bound holder of one database row as an XML dbRow element: an array of column descriptions
 * paired with an array of row values.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * A DB Row DTO
 * 
 */
@XmlRootElement(name="dbRow")
@XmlAccessorType(XmlAccessType.FIELD)
public class DbRowDTO {

    /**
     * With field access JAXB binds these two fields directly, so marshalling does not go through
     * the getters and setters.
     */
    @XmlElement
    private DbColumnDescriptionDTO[] columnDescriptions;
    @XmlElement
    private Object[] rowData;

    /**
     * Default constructor
     */
    public DbRowDTO() {
        // do nothing
    }

    /**
     * Keeps both arrays as given, without copying them or checking that their lengths match.
     */
    public DbRowDTO(DbColumnDescriptionDTO[] columnDescriptions, Object[] rowData) {
        this.columnDescriptions = columnDescriptions;
        this.rowData = rowData;
    }

    public DbColumnDescriptionDTO[] getColumnDescriptions() {
        return columnDescriptions;
    }

    public void setColumnDescriptions(DbColumnDescriptionDTO[] columnDescriptions) {
        this.columnDescriptions = columnDescriptions;
    }

    public Object[] getRowData() {
        return rowData;
    }

    public void setRowData(Object[] rowData) {
        this.rowData = rowData;
    }
}
