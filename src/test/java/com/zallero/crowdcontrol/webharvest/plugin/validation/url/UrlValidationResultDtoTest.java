/*
 * Checks that UrlValidationResultDto flattens a UrlValidationResult and its UrlResponse into flat
 * fields. Validity, status code and attempt count become text, the response URL becomes the end
 * URL, and the timeout stays a boolean.
 */
package com.zallero.crowdcontrol.webharvest.plugin.validation.url;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.dorsadex.utils.validator.web.UrlResponse;
import com.dorsadex.utils.validator.web.UrlValidationResult;

class UrlValidationResultDtoTest {

    @Test
    void flattensValidResponse() {
        UrlValidationResultDto dto = new UrlValidationResultDto(new UrlValidationResult(true, 2,
                new UrlResponse("https://example.org/end", 200, "OK", "<html/>", false)));

        // The Boolean true becomes the string true, the code 200 becomes "200", and 2 attempts
        // become "2".
        assertEquals("true", dto.getValid());
        assertEquals("200", dto.getStatusCode());
        assertEquals("2", dto.getAttemptsCount());
        assertEquals("https://example.org/end", dto.getEndUrl());
        assertEquals("OK", dto.getStatusText());
        assertEquals("<html/>", dto.getContent());
        assertFalse(dto.isTimeout());
    }

    @Test
    void timedOutResponseHasEmptyStatusCode() {
        UrlValidationResultDto dto = new UrlValidationResultDto(new UrlValidationResult(false, 3,
                new UrlResponse("https://example.org", -1, null, null, true)));

        assertEquals("false", dto.getValid());
        // The negative code -1 on a timed-out response gives an empty status code instead of the
        // text -1.
        assertEquals("", dto.getStatusCode());
        assertTrue(dto.isTimeout());
    }
}
