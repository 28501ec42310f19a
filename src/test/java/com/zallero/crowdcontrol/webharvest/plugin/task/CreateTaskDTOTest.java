/*
 * Checks CreateTaskDTO in two roles: as a JSON request body read by Jackson, and as an OpenAPI
 * schema produced by Swagger's model converters.
 */
package com.zallero.crowdcontrol.webharvest.plugin.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.v3.core.converter.ModelConverters;
import io.swagger.v3.oas.models.media.Schema;

class CreateTaskDTOTest {

    @Test
    void readsRequestBodyWithDefaults() throws Exception {
        // Only three fields are given, so every other field must take its default.
        CreateTaskDTO task = new ObjectMapper().readValue(
                "{\"campaignUuid\":\"c1\",\"mainData\":\"YSxi\",\"dueDate\":\"2027-01-31\"}", CreateTaskDTO.class);

        assertEquals("c1", task.getCampaignUuid());
        assertEquals("YSxi", task.getMainData());
        // The date string is parsed into a Calendar, and only its year and month are checked.
        assertEquals(2027, task.getDueDate().get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, task.getDueDate().get(Calendar.MONTH));
        // When absent, block size defaults to 1 and encoding to UTF-8.
        assertEquals(1, task.getBlockSize());
        assertEquals("UTF-8", task.getEncoding());
    }

    @Test
    void schemaRequiresCampaignAndDataAndHidesInternalFields() {
        Map<String, Schema> schemas = ModelConverters.getInstance().read(CreateTaskDTO.class);
        Schema<?> schema = schemas.get("CreateTaskDTO");

        // The comparison uses list equality, so order matters here: campaignUuid must come before
        // mainData.
        assertEquals(List.of("campaignUuid", "mainData"), schema.getRequired());
        // Each name is passed as the failure message, so a failure says which internal field
        // appeared in the schema.
        for (String hidden : List.of("workforceUuid", "dueDateString", "goldBucketRepeated", "expirationData")) {
            assertFalse(schema.getProperties().containsKey(hidden), hidden);
        }
    }
}
