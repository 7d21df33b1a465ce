/*
 * Holds one news item's id, title, content and date as plain strings set one at a time. The date
 * is never parsed, so sorting by it compares text and not time.
 */
package com.lorretia.model;

/**
 * One news item, as the news parsers read it.
 */
public class News {
	private String id;
	private String title;
	private String content;
	private String date;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
}
