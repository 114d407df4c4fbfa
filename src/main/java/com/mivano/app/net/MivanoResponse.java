/*
 * Carries the outcome of one HTTP request as four fields that are set one at a time. Only status
 * and content have getters, so headers and reason are stored but cannot be read back, and content
 * stays null for an answer without a body.
 */
package com.mivano.app.net;

import org.apache.http.Header;

/**
 * MivanoHttpHandler 请求的响应结果：头部、状态码、原因短语与内容
 */
public class MivanoResponse {

	private Header[] headers;
	private int status;
	private String reason;
	private String content;

	public void setHeaders(Header[] headers) {
		this.headers = headers;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
