/*
 * Pins the exact outputs expected from BSUtils helpers under Robolectric. They cover dates and
 * times, amounts, account numbers, rates, status labels, masks, version and date comparisons,
 * Hangul checks, code lookup and tablet detection. Each assertion pairs one input with the exact
 * string, flag or number expected, so changing a helper's output breaks a named case here.
 */
package com.mirirel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BSUtilsTest {

	/**
	 * 86,400,000 ms; being long keeps 31 * DAY, 2,678,400,000, from overflowing int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	@Test
	public void datesAndTimes() {
		assertEquals("2024.03.05", BSUtils.convertDate("20240305"));
		// Seven digits instead of eight are expected to give an empty string rather than a partial
		// date.
		assertEquals("", BSUtils.convertDate("2024035"));
		assertEquals("20240305", BSUtils.invertDate("2024.03.05"));
		assertEquals("13:45:01", BSUtils.convertTime("134501"));
		assertEquals("2024/03/05", BSUtils.convertDateSeparator("20240305", "/"));
		assertEquals("13:45:01", BSUtils.convertTimeSeparator("134501", ":"));
		assertEquals("13:45", BSUtils.convertTimeSeparator1("1345", ":"));
		// Ten digits are expected to become the dotted date followed by the hour, 14, and a
		// suffix.
		assertEquals("2024.03.05 14시", BSUtils.convertYailja("2024030514"));
		assertEquals("15일", BSUtils.convertDay("000015"));
	}

	@Test
	public void money() {
		// The expected values drop the last two digits and the leading zeros, so
		// 000000001234567890 shows 1,234,567. A fraction such as .5 is dropped, and null gives 0.
		assertEquals("1,234,567 원", BSUtils.convertMoneyFormat("000000001234567890"));
		assertEquals("1,234 원", BSUtils.convertMoneyFormat("1234.5"));
		assertEquals("0 원", BSUtils.convertMoneyFormat(null));
		// With 2 the last two digits go, 1234567 giving 12,345; two digits with 3 leave 0.
		assertEquals("12,345 원", BSUtils.convertMoneyFormat("1234567", 2));
		assertEquals("0 원", BSUtils.convertMoneyFormat("12", 3));
		// 1234 gains 000 and is left-padded with zeros to 18 characters.
		assertEquals("000000000001234000", BSUtils.invertMoneyFormat("1234"));
		// Of 17 digits the last two become decimals: 1234567 reads as 12,345.67.
		assertEquals("12,345.67", BSUtils.convertFEXMoneyFormat("00000000001234567"));
		// 1234567.5 is expected rounded up to 1,234,568; text that is not a number comes back
		// unchanged.
		assertEquals("1,234,568", BSUtils.formatCurrency(1234567.5));
		assertEquals("abc", BSUtils.formatCurrency("abc"));
		assertEquals("1,234 좌", BSUtils.convertJgojs("1234"));
		// With 3 the value 1234567 reads as 1,234.567 and shows as 1,234.56; with 2 it shows as
		// 12,345.67.
		assertEquals("1,234.56", BSUtils.frmFore("0001234567", 3));
		assertEquals("12,345.67", BSUtils.frmFore("0001234567", 2));
	}

	@Test
	public void accountsRatesAndCodes() {
		// Twelve digits group 3-2-6-1, thirteen 3-4-4-2 and fifteen 3-2-6-4; other lengths, like
		// five, stay as given.
		assertEquals("123-45-678901-2", BSUtils.convertAccountFormat("123456789012"));
		assertEquals("123-4567-8901-23", BSUtils.convertAccountFormat("1234567890123"));
		assertEquals("123-45-678901-2345", BSUtils.convertAccountFormat("123456789012345"));
		assertEquals("12345", BSUtils.convertAccountFormat("12345"));
		assertTrue(BSUtils.isShowAccount("45,99", "123-45-678901-2"));
		assertFalse(BSUtils.isShowAccount("99", "1234567890123"));
		// Five digits 00450 read as 4.50 and ten digits 0000312500 as 3.125, each with a percent
		// sign.
		assertEquals("4.50 %", BSUtils.convertIyul("00450"));
		assertEquals("3.125 %", BSUtils.convertIyul("0000312500"));
		assertEquals("3.250", BSUtils.convertIyulForFEX("03250"));
		// All zeros are expected to give the single character 0 rather than 0.000.
		assertEquals("0", BSUtils.convertIyulForFEX("00000"));
		assertEquals("월이자(1/12)", BSUtils.convertIjaType("2"));
		assertEquals("분할상환", BSUtils.convertShbb("02"));
		// The spaces around 2 must not prevent the match.
		assertEquals("원금납입", BSUtils.convertYsgrsscd(" 2 "));
		assertEquals("결재대기", BSUtils.getCrst("2", "N"));
		assertEquals("실행중", BSUtils.getCrst("1", "Y"));
		assertEquals("실행(일부오류)", BSUtils.getCrst("1", "", "5", "2"));
		assertEquals("정상", BSUtils.getCrgk("1", "N", "0000"));
		assertEquals("결재완료(정상)", BSUtils.getCrst("1", "N", "5", "0"));
		assertEquals("대량예약", BSUtils.getIchGb("2"));
		assertEquals("이체정상", BSUtils.getIchSt("6"));
		assertTrue(BSUtils.isCrstError("등록오류"));
	}

	@Test
	public void putDelimFillsNinesAndHidesStars() {
		// Each 9 in the mask takes the next digit and * hides one. So 1234567890 with 999-**-99999
		// gives 123, hides 45, then 67890. Input shorter than the mask comes back unchanged, and 0
		// with mask 9 gives empty.
		assertEquals("123-456", BSUtils.putDelim("123456", "999-999"));
		assertEquals("123-**-67890", BSUtils.putDelim("1234567890", "999-**-99999"));
		assertEquals("12345", BSUtils.putDelim("12345", "999-999"));
		assertEquals("", BSUtils.putDelim("0", "9"));
	}

	@Test
	public void versionsAndDates() {
		// Parts compare as numbers, so 1.10.0 counts as at least 1.2.0. Equal versions pass, but
		// 1.2 against 1.2.0 does not.
		assertTrue(BSUtils.compareVersion("1.10.0", "1.2.0"));
		assertTrue(BSUtils.compareVersion("1.2.0", "1.2.0"));
		assertFalse(BSUtils.compareVersion("1.2", "1.2.0"));
		// The expected results give 0 when the second part differs, even from 9 to 10. They give 1
		// when only the third part of the second argument is higher and -1 when it is lower.
		assertEquals(0, BSUtils.compareCheckUpdate("1.2.3", "1.3.0"));
		assertEquals(1, BSUtils.compareCheckUpdate("1.2.3", "1.2.4"));
		assertEquals(-1, BSUtils.compareCheckUpdate("1.2.4", "1.2.3"));
		assertEquals(0, BSUtils.compareCheckUpdate("1.9.0", "1.10.0"));

		// Dates are relative to now. One day ahead passes for DATE_CURRENT. For DATE_MONTH, 25
		// days ahead fails and 31 days ahead passes. Mode 2 with 31 days fails.
		long now = System.currentTimeMillis();
		assertTrue(BSUtils.compareCurrentDate(new Date(now + DAY), BSUtils.DATE_CURRENT));
		assertFalse(BSUtils.compareCurrentDate(new Date(now + 25 * DAY), BSUtils.DATE_MONTH));
		assertTrue(BSUtils.compareCurrentDate(new Date(now + 31 * DAY), BSUtils.DATE_MONTH));
		assertFalse(BSUtils.compareCurrentDate(new Date(now + 31 * DAY), 2));
	}

	@Test
	public void hangulAndDelimiters() {
		// A full syllable and a lone consonant both count as Hangul; a Latin letter does not.
		assertTrue(BSUtils.checkHan('한'));
		assertTrue(BSUtils.checkHan('ㄱ'));
		assertFalse(BSUtils.checkHan('a'));
		// The key 1 is looked up in the comma-separated key=value list.
		assertEquals("가", BSUtils.decode("1", "0=나,1=가"));
	}

	@Test
	public void phoneIsNoTablet() {
		// Robolectric's default screen is expected to count as a phone.
		assertFalse(BSUtils.isTablet(RuntimeEnvironment.getApplication()));
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void wideScreenIsTablet() {
		// The 800 by 1280 dp qualifier gives a smallest width of 800dp, which is expected to count
		// as a tablet.
		assertTrue(BSUtils.isTablet(RuntimeEnvironment.getApplication()));
	}
}
