package com.dorsadex.utils.validator.web;

/**
 * The outcome of checking a URL: whether it was valid, how many attempts it took and the response
 * that was seen.
 */
public class UrlValidationResult {

    private final Boolean valid;
    private final int attempts;
    private final UrlResponse response;

    public UrlValidationResult(Boolean valid, int attempts, UrlResponse response) {
        this.valid = valid;
        this.attempts = attempts;
        this.response = response;
    }

    public Boolean isValid() {
        return valid;
    }

    public int getAttempts() {
        return attempts;
    }

    public UrlResponse getResponse() {
        return response;
    }
}
