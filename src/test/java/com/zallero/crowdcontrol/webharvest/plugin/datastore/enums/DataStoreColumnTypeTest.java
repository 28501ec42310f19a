/*
 * Checks that DataStoreColumnType.getType matches names in any letter case, and that it returns
 * null rather than throwing for a null or unknown name.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DataStoreColumnTypeTest {

    @Test
    void findsTypeInAnyCase() {
        assertEquals(DataStoreColumnType.TIMESTAMP, DataStoreColumnType.getType("TimeStamp"));
        assertNull(DataStoreColumnType.getType(null));
        assertNull(DataStoreColumnType.getType("varchar"));
    }
}
