package com.teltetec.bean;

/**
 * One received push message, as a row of the message list shows it.
 */
public class Msgtype {
	public String title;
	public String message;

	public Msgtype(String title, String message) {
		this.title = title;
		this.message = message;
	}
}
