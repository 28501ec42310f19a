/*
 * Tests three things in RunDto: how its mapping string is parsed into per-campaign maps, how
 * parameters are registered only once, and a Jackson round trip that keeps nested automation
 * answers, the author name and the parameters.
 */
package com.zallero.crowdcontrol.webharvest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonSyntaxException;
import com.zallero.crowdcontrol.webharvest.plugin.datastore.dto.AnswerInfoDTO;
import com.zallero.crowdcontrol.webharvest.plugin.datastore.dto.AutomationInfoDto;

class RunDtoTest {

    /**
     * Builds a run that holds only the given mapping string.
     */
    private static RunDto withMapping(String mapping) {
        RunDto run = new RunDto();
        run.setMapping(mapping);
        return run;
    }

    @Test
    void campaignMappingTakesNestedOrFlatShape() {
        // When the mapping's values are objects, it is taken as already keyed by campaign, so the
        // c9 argument is ignored.
        assertEquals(Map.of("c1", Map.of("a", "x")), withMapping("{\"c1\":{\"a\":\"x\"}}").getCampaignMapping("c9"));
        // A flat string-to-string mapping is wrapped under the campaign uuid that is passed in.
        assertEquals(Map.of("c9", Map.of("a", "x")), withMapping("{\"a\":\"x\"}").getCampaignMapping("c9"));
        // A blank mapping yields an empty map rather than an error.
        assertTrue(withMapping(" ").getCampaignMapping("c9").isEmpty());
        // A JSON array is not an object, so parsing fails with Gson's JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> withMapping("[1,2]").getCampaignMapping("c9"));
    }

    @Test
    void parameterIsAddedOnlyOnce() {
        RunDto run = new RunDto();
        run.addParameterValue("limit", "10");
        // A second value for an existing name throws and leaves the first value in place.
        assertThrows(IllegalArgumentException.class, () -> run.addParameterValue("limit", "20"));
        assertEquals(Map.of("limit", "10"), run.getConfigurationParams());
    }

    @Test
    void jsonRoundTripKeepsAutomationAuthorAndParams() throws Exception {
        AnswerInfoDTO answer = new AnswerInfoDTO();
        answer.setAnswerCode("color");
        answer.setOptions("Red=r|Blue=b");
        // setBpCampaignUuid returns the object, so the call can be chained off the constructor.
        AutomationInfoDto automation = new AutomationInfoDto().setBpCampaignUuid("bp-1");
        automation.setAnswers(List.of(answer));
        RunDto run = new RunDto();
        run.setUuid("run-1");
        run.setAutomationInfo(automation);
        // The first and last names are joined with a single space.
        run.setAuthorFullName("Ann", "Lee");
        run.addParameterValue("limit", "10");

        ObjectMapper mapper = new ObjectMapper();
        // Writing and then reading with the same mapper checks that the JSON property names
        // written match those that are read.
        RunDto copy = mapper.readValue(mapper.writeValueAsString(run), RunDto.class);

        assertEquals("run-1", copy.getUuid());
        assertEquals("bp-1", copy.getAutomationInfo().getBpCampaignUuid());
        AnswerInfoDTO copiedAnswer = copy.getAutomationInfo().getAnswers().get(0);
        assertEquals("color", copiedAnswer.getAnswerCode());
        assertEquals("Red=r|Blue=b", copiedAnswer.getOptions());
        assertEquals("Ann Lee", copy.getAuthorFullName());
        assertEquals(Map.of("limit", "10"), copy.getConfigurationParams());
    }
}
