/*
 * Checks how AnswerInfoDTO turns its pipe-separated options string into a map.
 */
package com.zallero.crowdcontrol.webharvest.plugin.datastore.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class AnswerInfoDTOTest {

    @Test
    void optionsMapTrimsAndLowersKeysAndSkipsEntriesWithoutValue() {
        AnswerInfoDTO answer = new AnswerInfoDTO();
        answer.setOptions(" Yes = y|NO=n|maybe");
        // Keys are trimmed and lower-cased, but values keep their leading space. The entry maybe
        // has no equals sign, so it is dropped.
        assertEquals(Map.of("yes", " y", "no", "n"), answer.getOptionsMap());

        answer.setOptions("  ");
        assertTrue(answer.getOptionsMap().isEmpty());
    }
}
