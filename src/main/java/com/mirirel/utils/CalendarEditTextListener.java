package com.mirirel.utils;

/**
 * Told of a date newly picked in a CalendarEditText, as "yyyy.MM.dd".
 */
public interface CalendarEditTextListener {
	void selectedDate(String date);
}
