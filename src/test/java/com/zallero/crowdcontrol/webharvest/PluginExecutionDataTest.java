/*
 * Checks that the identity of PluginExecutionData rests on plugin name, item id and retry attempt,
 * while its time and invocation counters can change freely.
 */
package com.zallero.crowdcontrol.webharvest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PluginExecutionDataTest {

    @Test
    void accumulatesAndStaysFoundAsKeyWhileRunning() {
        PluginExecutionData data = new PluginExecutionData("plugin", 5L, 1);
        Map<PluginExecutionData, String> byExecution = new HashMap<>();
        // The key goes into the map before its counters change. The lookups at the end only work
        // if equals and hashCode ignore those counters.
        byExecution.put(data, "first");

        data.addTotalExecutionTime(40);
        data.addTotalExecutionTime(60);
        data.addInvocation();
        data.addInvocation();
        data.setSuccessful(true);

        // Adding 40 and then 60 gives 100, and two addInvocation calls give a count of 2.
        assertEquals(100, data.getExecutionTime());
        assertEquals(2, data.getExecutionCountPerConfig());
        assertEquals("first", byExecution.get(data));
        // A fresh instance with the same three constructor values finds the same entry.
        assertEquals("first", byExecution.get(new PluginExecutionData("plugin", 5L, 1)));
    }

    @Test
    void differsByNameItemOrRetryAttempt() {
        PluginExecutionData data = new PluginExecutionData("plugin", 5L, 1);
        assertNotEquals(data, new PluginExecutionData("other", 5L, 1));
        assertNotEquals(data, new PluginExecutionData("plugin", 6L, 1));
        assertNotEquals(data, new PluginExecutionData("plugin", 5L, 2));
    }
}
