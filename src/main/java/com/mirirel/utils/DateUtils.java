package com.mirirel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	/**
	 * Reads value in the SimpleDateFormat pattern; null when it does not match.
	 */
	public static Date convetDateFromString(String value, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(value);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Writes date in the SimpleDateFormat pattern; a null date gives "".
	 */
	public static String convetStringFromDate(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(pattern).format(date);
	}
}
