/*
 * Lists the column types a data store column can take, bound by JAXB as dataStoreColumnType.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.enums;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "dataStoreColumnType")
@XmlEnum
public enum DataStoreColumnType {

    TEXT, INTEGER, DECIMAL, BOOLEAN, DATE, TIMESTAMP;

    /**
     * Matches the constant name ignoring case, so "date" gives DATE; null or an unknown name gives
     * null, not an exception.
     */
    public static DataStoreColumnType getType(String name) {
        if (name != null) {
            for (DataStoreColumnType columnType : DataStoreColumnType.values()) {
                if (columnType.toString().equalsIgnoreCase(name)) {
                    return columnType;
                }
            }
        }
        return null;
    }
}
