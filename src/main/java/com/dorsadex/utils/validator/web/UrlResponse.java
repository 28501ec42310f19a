/*
 * Immutable record of what came back when a URL was checked: the URL, status code, status message,
 * body content and a timeout flag. All are set once by the constructor, and there are no setters,
 * so the values never change after construction.
 */
package com.dorsadex.utils.validator.web;

/**
 * The response seen when checking a URL. The code is negative when no status came.
 */
public class UrlResponse {

    private final String url;
    private final int code;
    private final String message;
    private final String content;
    private final boolean timeout;

    public UrlResponse(String url, int code, String message, String content, boolean timeout) {
        this.url = url;
        this.code = code;
        this.message = message;
        this.content = content;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
