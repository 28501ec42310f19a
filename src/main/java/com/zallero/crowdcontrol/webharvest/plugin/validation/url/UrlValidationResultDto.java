/*
 * Flattens a URL validation result into fields for output, turning the validity flag, status code
 * and attempt count into strings.
 */
package com.zallero.crowdcontrol.webharvest.plugin.validation.url;

import com.dorsadex.utils.validator.web.UrlValidationResult;

public class UrlValidationResultDto {
	
	private String valid;
	private String endUrl;
	private String statusCode;
	private String statusText;
	private String content;
	private String attemptsCount;
	private boolean timeout;
	
	/**
	 * Calls isValid().toString() and getResponse() without null checks, so the result, its
	 * validity flag and its response must be non-null.
	 */
	public UrlValidationResultDto(UrlValidationResult urlValidity) {
		this.valid = urlValidity.isValid().toString();
		this.endUrl = urlValidity.getResponse().getUrl();
		int code = urlValidity.getResponse().getCode();
		// A negative code such as -1 becomes an empty string rather than "-1"; 200 becomes "200".
		this.statusCode = code >= 0 ? ""+code : "";
		this.statusText = urlValidity.getResponse().getMessage();
		this.attemptsCount = urlValidity.getAttempts()+"";
		this.content = urlValidity.getResponse().getContent();
		this.timeout = urlValidity.getResponse().isTimeout();
	}
	public String getValid() {
		return valid;
	}
	public String getEndUrl() {
		return endUrl;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public String getStatusText() {
		return statusText;
	}
	public String getAttemptsCount() {
		return attemptsCount;
	}

	public String getContent() {
		return content;
	}

	public boolean isTimeout() {
		return timeout;
	}

	public void setTimeout(boolean timeout) {
		this.timeout = timeout;
	}

	/**
	 * Only validity and status code are included; URL, content and attempts are left out.
	 */
	@Override
	public String toString() {
		return "UrlValidationResultDto [valid=" + valid + ", statusCode=" + statusCode + "]";
	}
	
}
