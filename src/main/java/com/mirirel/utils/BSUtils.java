/*
 * Static helpers that turn fixed-width text fields into display strings and back: dotted version
 * comparison, date and time layouts, amounts with thousands grouping, rates, account numbers with
 * dashes or masks, and numeric codes mapped to Korean labels. getCrst and getCrgk build one status
 * label from a stage code, a progress flag and result counts, and both look codes up through
 * decode's comma-separated key=value tables. Date conversions go through DateUtils. No state is
 * shared between calls. Many methods return "" or a default for null or empty input, while others
 * throw on input that is too short or not numeric.
 */
package com.mirirel.utils;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class BSUtils {
	/**
	 * These values, 0 and 1, are the same numbers compareCheckUpdate returns for its two "lower"
	 * cases.
	 */
	public static final int UPDATE_IMMEDIATLY = 0, UPDATE_SELECTALBLE = 1;
	/**
	 * Type selectors for compareCurrentDate.
	 */
	public static final int DATE_CURRENT = 0, DATE_MONTH = 1;

	/**
	 * 30 days in milliseconds; compareCurrentDate compares it against a difference in milliseconds.
	 */
	private static final long MAX_DATE_DIFF = 30L * 24 * 60 * 60 * 1000;

	/*
	 * 한글, 전각 문자 체크
	 */
	public static boolean checkHan(char ch) {
		// Accepts Hangul syllables (AC00–D7A3), Hangul compatibility jamo (3131–318F), conjoining
		// jamo from 1100 to 117F, fullwidth forms from FF00 to FF5E, and CJK symbols and
		// punctuation (3000–303F).
		if ((ch >= 0xAC00 && ch <= 0xD7A3) || (ch >= 0x3131 && ch <= 0x318F) || (ch >= 0x1100 && ch <= 0x117F) || (ch >= 0xFF00 && ch <= 0xFF5E)
				|| (ch >= 0x3000 && ch <= 0x303F)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns 0 if the first version's major or minor part is lower, 1 if only the third part is
	 * lower, otherwise -1, including null or empty input.
	 */
	public static int compareCheckUpdate(String xMinVersion, String minVersion) {
		int result = -1;

		if (xMinVersion == null || minVersion == null || xMinVersion.length() == 0 || minVersion.length() == 0)
			return result;

		// LITERAL makes "." match only a dot; as a regex it would match every character, and split
		// would then return an empty array.
		Pattern pt = Pattern.compile(".", Pattern.LITERAL);
		String[] ary = pt.split(xMinVersion);

		StringBuilder sb = new StringBuilder();

		for (String s : ary) {
			// Each part is left-padded with spaces to width 4, so comparing the joined strings
			// orders parts numerically up to four digits: "   9" sorts before "  10" because a
			// space sorts before '1'.
			sb.append(String.format("%4s", s));
		}

		pt = Pattern.compile(".", Pattern.LITERAL);
		ary = pt.split(minVersion);

		StringBuilder sb2 = new StringBuilder();

		for (String s : ary) {
			sb2.append(String.format("%4s", s));
		}

		// The three parts, each padded to width 4; fewer than three parts throws
		// StringIndexOutOfBoundsException.
		String xMinVerMajor = sb.substring(0, 4);
		String minVerMajor = sb2.substring(0, 4);

		String xMinVerMinor = sb.substring(4, 8);

		String minVerMinor = sb2.substring(4, 8);

		String xMinVerSub = sb.substring(8, 12);
		String minVerSub = sb2.substring(8, 12);

		// The padded comparison gates the part checks, so an equal or higher first version always
		// gives -1.
		if (sb.toString().compareTo(sb2.toString()) < 0) {
			// Example: "1.2.3" against "1.3.0" has equal majors and "   2" below "   3", giving 0;
			// "1.2.3" against "1.2.5" differs only in the third part, giving 1.
			if (xMinVerMajor.compareTo(minVerMajor) < 0
					|| (xMinVerMajor.compareTo(minVerMajor) == 0 && xMinVerMinor.compareTo(minVerMinor) < 0)) {
				result = 0;
			} else if (xMinVerMajor.compareTo(minVerMajor) == 0 && xMinVerMinor.compareTo(minVerMinor) == 0
					&& xMinVerSub.compareTo(minVerSub) < 0) {
				result = 1;
			}
		}

		return result;
	}

	/**
	 * <pre>
	 * 현재의 날짜보다 넘어온 날짜가 더 큰지 체크
	 * </pre>
	 * 
	 * @param date
	 *            체크할 날짜
	 * @param type
	 *            0=DATE_CURRENT, 1=DATE_MONTH, 그 외 false
	 * @return 넘어온 날짜가 더 제한 날짜보다 크면 true
	 */
	public static boolean compareCurrentDate(Date date, int type) {

		// DATE_CURRENT is true when date is later than now, and DATE_MONTH is true only when date
		// is more than MAX_DATE_DIFF ahead. Any other type returns false without reading date,
		// whereas a null date with either known type throws NullPointerException.
		boolean result = true;

		switch (type) {
		case DATE_CURRENT:
			Date cDate = new Date();
			cDate.setTime(System.currentTimeMillis());
			if (date.getTime() > cDate.getTime()) {
				result = true;
			} else {
				result = false;
			}
			break;
		case DATE_MONTH:
			Date cDate2 = new Date();
			cDate2.setTime(System.currentTimeMillis());
			// 30 days is 2,592,000,000 ms, so a date exactly 30 days ahead gives false and one 31
			// days ahead gives true.
			if ((date.getTime() - cDate2.getTime()) > MAX_DATE_DIFF) {
				result = true;
			} else {
				result = false;
			}
			break;
		default:
			result = false;
			break;
		}

		return result;
	}

	/*
	 * 두 버전을 비교하여 첫 번째 버전이 크거나 같으면 true
	 */
	public static boolean compareVersion(String xMinVersion, String minVersion) {
		// Uses the same four-wide padding as compareCheckUpdate; null or empty input gives false.
		boolean result = false;

		if (xMinVersion == null || minVersion == null || xMinVersion.length() == 0 || minVersion.length() == 0)
			return result;

		Pattern pt = Pattern.compile(".", Pattern.LITERAL);
		String[] ary = pt.split(xMinVersion);

		StringBuilder sb = new StringBuilder();

		for (String s : ary) {
			sb.append(String.format("%4s", s));
		}

		pt = Pattern.compile(".", Pattern.LITERAL);
		ary = pt.split(minVersion);

		StringBuilder sb2 = new StringBuilder();

		for (String s : ary) {
			sb2.append(String.format("%4s", s));
		}

		// Example: "2.0" against "1.9.9" is true because '2' beats '1' at the fourth character.
		// "1.0" against "1.0.0" is false because a string that is a prefix of another compares as
		// smaller.
		if (sb.toString().compareTo(sb2.toString()) >= 0) {
			result = true;
		}

		return result;
	}

	/*
	 * 게좌번호 포맷 적용
	 */
	public static String convertAccountFormat(String value) {
		String result = "";

		if (value == null) {
			result = "";
		} else

		if (value.length() == 12) {
			// Twelve characters split 3-2-6-1, thirteen split 3-4-4-2 and fifteen split 3-2-6-4,
			// e.g. "123456789012" becomes "123-45-678901-2"; any other length is returned
			// unchanged.
			result = value.substring(0, 3) + "-" + value.substring(3, 5) + "-"
					+ value.substring(5, 11) + "-" + value.substring(11, 12);
		} else if (value.length() == 13) {
			result = value.substring(0, 3) + "-" + value.substring(3, 7) + "-"
					+ value.substring(7, 11) + "-" + value.substring(11, 13);
		} else if (value.length() == 15) {
			result = value.substring(0, 3) + "-" + value.substring(3, 5) + "-"
					+ value.substring(5, 11) + "-" + value.substring(11, 15);
		} else {
			result = value;
		}
		return result;
	}


	/*
	 * 날짜 포맷 적용
	 */
	public static String convertDate(String value) {
		// Only eight characters in yyyyMMdd form are accepted, and the trim check rejects eight
		// spaces; DateUtils parses the value and prints it as yyyy.MM.dd.
		if (value == null || value.length() != 8 || value.trim().equals("")) {
			return "";
		}
		Date date = DateUtils.convetDateFromString(value, "yyyyMMdd");
		return DateUtils.convetStringFromDate(date, "yyyy.MM.dd");
	}

	/*
	 * 날짜 포맷 적용
	 */
	public static String convertDateSeparator(String value, String separator) {
		if (value == null || value.length() != 8 || value.trim().equals("")) {
			return "";
		}
		// Cuts year, month and day by position only, with no digit check.
		return value.substring(0, 4) + separator + value.substring(4, 6) + separator
				+ value.substring(6, 8);
	}

	/*
	 * 일 포맷 적용
	 */
	public static String convertDay(String value) {
		String result = "";
		// Requires six characters; parseInt drops leading zeros, so "000015" gives "15일", and a
		// non-digit throws NumberFormatException.
		if (value == null || value.length() != 6 || value.trim().equals("")) {
			return result;
		}
		int day = Integer.parseInt(value);
		return day + "일";
	}

	/*
	 * 외화 금액 포맷
	 */
	public static String convertFEXMoneyFormat(String value) {

		String result = "0.00";

		if (value == null || value.length() == 0)
			return result;

		// Expects at least 17 characters: 15 integer digits, then 2 decimal digits. A shorter
		// non-empty value throws StringIndexOutOfBoundsException. Example: "00000000012345678"
		// gives "123,456.78".
		String front = value.substring(0, 15);
		String back = value.substring(15, 17);

		// 일단 상관없이 1000단위로 끊어지게 해
		// 5억이상도 포맷 가능
		DecimalFormat df = new DecimalFormat("###,###");
		// Setting ',' explicitly fixes the grouping separator whatever the default locale's
		// symbols are; the decimal point is appended as a literal ".".
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(',');
		df.setGroupingSize(3);
		df.setDecimalFormatSymbols(dfs);

		// Fifteen digits stay below 2^53, so the double holds the integer part exactly.
		double winOnlyStr = Double.parseDouble(front);
		// 문자열로 변환
		String dfStr = df.format(winOnlyStr);
		result = dfStr + "." + back;

		return result;
	}

	/*
	 * 이자타입 정의
	 */
	public static String convertIjaType(String value) {
		String result = "";
		if (value == null || value.trim().equals("")) {
			return result;
		}
		// The value is parsed without trimming, so surrounding spaces throw NumberFormatException;
		// "01" parses to 1, and a code that is not listed gives "".
		int code = Integer.parseInt(value);
		switch (code) {
		case 1:
			result = "정상이자";
			break;
		case 2:
			result = "월이자(1/12)";
			break;
		case 3:
			result = "환출이자";
			break;
		case 4:
			result = "추가이자";
			break;
		case 5:
			result = "미수이자";
			break;
		case 6:
			result = "대지급이자";
			break;
		case 7:
			result = "지급보증료";
			break;
		case 8:
			result = "어음할인료";
			break;
		case 31:
			result = "이자연체이자";
			break;
		case 32:
			result = "분할금연체이자";
			break;
		case 33:
			result = "잔액연체이자";
			break;
		}
		return result;
	}

	/*
	 * 이율 포맷 적용
	 */
	public static String convertIyul(String value) {
		String result = "";
		if (value == null || value.trim().equals("")) {
			return result;
		}
		// Ten characters are read as 5 integer digits and 5 fraction digits, with trailing zeros
		// stripped from the fraction: "0000312500" gives "3.125 %", and "0000300000" gives "3 %".
		if (value.length() == 10) {
			int iyul1 = Integer.parseInt(value.substring(0, 5));
			int iyul2 = Integer.parseInt(value.substring(5, 10));
			String iyul2Str = "";
			if (iyul2 > 0) {
				String tempStr = value.substring(5, 10);
				char[] fixCharArr = tempStr.toCharArray();
				int len = fixCharArr.length;
				// Walks back from the end and shortens len over zeros. Because iyul2 > 0, at least
				// one digit is non-zero, so len stays at least 1.
				for (int i = len; i > 0; i--) {
					if ('0' == fixCharArr[i - 1]) {
						len--;
					} else {
						break;
					}
				}
				iyul2Str = "." + tempStr.substring(0, len);
			}
			result = iyul1 + iyul2Str + " %";
		} else {
			// Any other length is read as 3 integer digits and 2 fraction digits kept as-is, so
			// "00350" gives "3.50 %"; fewer than five characters throws.
			int iyul1 = Integer.parseInt(value.substring(0, 3));
			String iyul2 = value.substring(3, 5);
			result = iyul1 + "." + iyul2 + " %";
		}
		return result;
	}

	/*
	 * 이율 포맷 적용 for FEX
	 */
	public static String convertIyulForFEX(String value) {
		String result = "";
		if (value == null || value.trim().equals("")) {
			return result;
		}

		// Reads 2 integer digits and 3 fraction digits kept with their zeros: "03250" gives
		// "3.250", while "00000" gives "0".
		int iyul1 = Integer.parseInt(value.substring(0, 2));
		String iyul2 = value.substring(2, 5);
		if (iyul1 == 0 && "000".equals(iyul2)) {
			result = "0";
		} else {
			result = iyul1 + "." + iyul2;
		}

		return result;
	}

	/**
	 * Appends the 좌 unit to the grouped amount; a non-numeric balance comes back unformatted with
	 * the suffix still added.
	 */
	public static String convertJgojs(String balance) {
		return formatCurrency(balance) + " 좌";
	}

	/*
	 * 금액 포맷 적용
	 */
	public static String convertMoneyFormat(String value) {

		String result = "0 원";

		if (value == null || value.length() == 0)
			return result;

		// 일단 상관없이 1000단위로 끊어지게 해
		// 5억이상도 포맷 가능
		DecimalFormat df = new DecimalFormat("###,###");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(',');
		df.setGroupingSize(3);
		df.setDecimalFormatSymbols(dfs);

		// 소숫점 센트가 붙어있을때는 소숫점 자름
		if (value.length() == 18) {
			String front = value.substring(0, 15);
			String back = value.substring(15, 18);

			double winOnlyStr = Double.parseDouble(front);
			// 문자열로 변환
			String dfStr = df.format(winOnlyStr);
			result = dfStr + " 원";
		} else {
			double winOnlyStr = Double.parseDouble(value);
			// 문자열로 변환
			String dfStr = df.format(winOnlyStr);
			result = dfStr + " 원";
		}

		return result;
	}

	/*
	 * 금액 포맷 적용
	 */
	public static String convertMoneyFormat(String value, int cutIndex) {

		String result = "0 원";

		// A cutIndex equal to the length passes this guard. A negative cutIndex makes the
		// substring end past the string and throws. Example: "1234567000" with cutIndex 3 gives
		// "1,234,567 원".
		if (value == null || value.length() == 0 || cutIndex > value.length())
			return result;

		// 뒤 cutIndex자리 제거
		String front = value.substring(0, value.length() - cutIndex);

		// 일단 상관없이 1000단위로 끊어지게 해
		// 5억이상도 포맷 가능
		DecimalFormat df = new DecimalFormat("###,###");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(',');
		df.setGroupingSize(3);
		df.setDecimalFormatSymbols(dfs);

		// Cutting every character leaves nothing to parse, which throws.
		double winOnlyStr = Double.parseDouble(front);
		// 문자열로 변환
		String dfStr = df.format(winOnlyStr);
		result = dfStr + " 원";

		return result;
	}

	/*
	 * 상환방식 정의
	 */
	public static String convertShbb(String value) {
		String result = "";
		if (value == null || value.trim().equals("")) {
			return result;
		}
		// Matches exactly with no trimming; any other code gives "".
		if (value.equals("01")) {
			result = "일시상환";
		} else if (value.equals("02")) {
			result = "분할상환";
		}
		return result;
	}

	/*
	 * 시간 포맷 적용
	 */
	public static String convertTime(String value) {
		// Unlike the separator variants, six spaces pass this guard and are handed to DateUtils.
		if (value == null || value.length() != 6) {
			return "";
		}
		Date date = DateUtils.convetDateFromString(value, "HHmmss");
		return DateUtils.convetStringFromDate(date, "HH:mm:ss");
	}

	/*
	 * 시간 포맷 적용
	 */
	public static String convertTimeSeparator(String value, String separator) {
		if (value == null || value.length() != 6 || value.trim().equals("")) {
			return "";
		}
		// "093015" with ":" gives "09:30:15"; only the length is checked.
		return value.substring(0, 2) + separator + value.substring(2, 4) + separator
				+ value.substring(4, 6);
	}

	/*
	 * 시간 포맷 적용
	 */
	public static String convertTimeSeparator1(String value, String separator) {
		if (value == null || value.length() != 4 || value.trim().equals("")) {
			return "";
		}
		// "0930" with ":" gives "09:30".
		return value.substring(0, 2) + separator + value.substring(2, 4);
	}

	public static String convertYailja(String value) {
		if (value == null || value.length() != 10 || value.trim().equals("")) {
			return "";
		}
		// Reads the first eight characters as a date through convertDate and the last two as an
		// hour, giving "yyyy.MM.dd HH시".
		return convertDate(value.substring(0, 8)) + " " + value.substring(8, 10) + "시";
	}

	public static String convertYsgrsscd(String code) {
		String result = "";
		if (code == null || code.trim().equals("")) {
			return result;
		}
		// Trims before matching, so " 1 " maps like "1"; unlisted codes give "".
		code = code.trim();
		if (code.equals("1")) {
			result = "이자납입";
		} else if (code.equals("2")) {
			result = "원금납입";
		} else if (code.equals("3")) {
			result = "연체납입";
		} else if (code.equals("4")) {
			result = "실행납입";
		} else if (code.equals("5")) {
			result = "수수료납입";
		} else if (code.equals("6")) {
			result = "환출납입";
		}
		return result;
	}

	public static String decode(String value, String 변환값) {
		// The table has the form "key=value,key=value". Every pair is scanned, so the last
		// matching key wins, and a value with no match is returned as it is: decode("2",
		// "0=등록,2=기안") gives "기안". A matching pair without '=' throws
		// ArrayIndexOutOfBoundsException.
		String[] pairs = 변환값.split(",");
		String result = value;
		for (int i = 0; i < pairs.length; i++) {
			String[] vals = pairs[i].split("=");
			if (vals[0].equals(value))
				result = vals[1];
		}
		return result;
	}

	public static String formatCurrency(double amount) {
		// applyPattern replaces the currency pattern, so no currency symbol is printed, only
		// grouping with no fraction digits: 1234567.89 becomes "1,234,568".
		DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance();
		format.applyPattern("###,###,###,###");
		return format.format(amount);
	}

	public static String formatCurrency(int amount) {
		return formatCurrency((double) amount);
	}

	public static String formatCurrency(String amount) {
		try {
			// Text that does not parse is returned unchanged, but a null amount throws
			// NullPointerException, which this catch does not handle.
			return formatCurrency(Double.parseDouble(amount));
		} catch (NumberFormatException e) {
		}
		return amount;
	}

	public static String frmFore(String value, int decimals) {

		String retValue = "0.00";

		StringBuffer bf = new StringBuffer();

		// The last decimals characters become the fraction and the rest must fit an int:
		// "0001234567" with decimals 3 gives "1,234.56", since decimals 3 also drops the final
		// digit. Strings no longer than decimals give "0.00".
		if (value != null && value.length() > decimals) {
			String integerPart = value.substring(0, value.length() - decimals);
			String fractionPart = value.substring(value.length() - decimals, value.length());
			// Integer parsing strips leading zeros before grouping. An integer part outside the
			// int range, or one with non-digits, throws NumberFormatException.
			String integerText = new Integer(integerPart).toString();

			bf.append(formatCurrency(integerText));
			bf.append(".");
			bf.append(fractionPart);
			if (decimals == 3) {
				retValue = bf.toString();
				retValue = retValue.substring(0, retValue.length() - 1);
			} else {
				retValue = bf.toString();
			}
		}

		return retValue;
	}

	public static String getCrgk(String crgkgb, String sfgb, String resultCode) {

		String ret_Val = "";

		// Trimming dereferences all three arguments, so a null throws. A label is produced only
		// for stage "1" or "5" with sfgb "N".
		crgkgb = crgkgb.trim();
		sfgb = sfgb.trim();
		resultCode = resultCode.trim();

		if (crgkgb.equals("1") || crgkgb.equals("5")) {

			if (sfgb.equals("N")) {
				if (resultCode.equals("0000")) {
					ret_Val = "정상";
				} else {
					ret_Val = "오류";
				}
			}
		}

		return ret_Val;
	}

	public static String getCrgk(String crgkgb, String sfgb, String crtotalcnt, String crerrcnt) {

		String ret_Val = "";

		// getCrst shows 실행완료 as 결재완료.
		if (sfgb.equals("") || "결재완료".equals(getCrst(crgkgb, sfgb))) {

			// Errors equal to the total give 오류 before the zero check, so a total of "0" with "0"
			// errors is also 오류. Non-numeric counts throw NumberFormatException.
			if (Integer.valueOf(crerrcnt).intValue() == Integer.valueOf(crtotalcnt).intValue()) {
				ret_Val = "오류";
			} else if (Integer.valueOf(crerrcnt) == 0) {
				ret_Val = "정상";
			} else {
				ret_Val = "일부오류";
			}
		}

		return ret_Val;
	}

	public static String getCrgk_P(String crgkgb, String sfgb, String resultCode) {

		String ret_Val = "";

		// Same rule as the trimmed getCrgk, but stage "0" also qualifies and nothing is trimmed.
		if (crgkgb.equals("0") || crgkgb.equals("1") || crgkgb.equals("5")) {

			if (sfgb.equals("N")) {
				if (resultCode.equals("0000")) {
					ret_Val = "정상";
				} else {
					ret_Val = "오류";
				}
			}
		}

		return ret_Val;
	}

	public static String getCrst(String crgkgb, String sfgb) {

		String crgkgbNames = "0=등록,1=실행,2=기안,3=기안취소,4=결재,5=실행,6=반송,7=예약대기,8=예약취소";
		String sfgbNames = "Y=중,N=완료";
		// A code not in the table comes back as the raw code and passes through to the result.
		String crgkgbName = decode(crgkgb, crgkgbNames);
		String sfgbName = decode(sfgb, sfgbNames);
		String ret_Val = crgkgbName;
		// 기안 and 결재 both show as 결재대기, and 실행 takes the progress name: sfgb "Y" gives 실행중, while
		// "N" gives 실행완료, which is renamed below.
		if (crgkgbName.equals("기안") || crgkgbName.equals("결재"))
			ret_Val = "결재대기";
		else if (crgkgbName.equals("실행"))
			ret_Val = crgkgbName + sfgbName;
		if ("실행완료".equals(ret_Val)) {
			ret_Val = "결재완료";
		}
		return ret_Val;
	}

	public static String getCrst(String crgkgb, String sfgb, String crtotalcnt, String crerrcnt) {

		String ret_Val = "";
		// Example: stage "5", sfgb "N", total "10" and errors "2" give "결재완료" plus "(일부오류)".
		String crst = getCrst(crgkgb, sfgb);
		String crgk = getCrgk(crgkgb, sfgb, crtotalcnt, crerrcnt);
		if (crgk != "") {
			crgk = "(" + crgk + ")";
		}

		ret_Val = crst + crgk;

		return ret_Val;
	}

	public static String getCrst_P(String crgkgb, String sfgb, String crrstcnt, String crerrcnt) {

		String ret_Val = "";
		// Same as the four-argument getCrst, except that crrstcnt is passed where getCrgk expects
		// the total count.
		String crst = getCrst(crgkgb, sfgb);
		String crgk = getCrgk(crgkgb, sfgb, crrstcnt, crerrcnt);
		if (crgk != "") {
			crgk = "(" + crgk + ")";
		}

		ret_Val = crst + crgk;

		return ret_Val;
	}

	public static String getIchGb(String ichgb) {
		String result = "";
		// Integer.valueOf throws on null or non-numeric input; only codes 1, 2 and 4 have labels.
		switch (Integer.valueOf(ichgb)) {
		case 1:
			result = "대량즉시";
			break;
		case 2:
			result = "대량예약";
			break;
		case 4:
			result = "예약이체";
			break;
		default:
			result = "";
			break;
		}
		return result;
	}

	public static String getIchSt(String ichst) {
		String result = "";
		// Integer.valueOf throws on null or non-numeric input; codes 1 to 9 have labels, and any
		// other gives "".
		switch (Integer.valueOf(ichst)) {
		case 1:
			result = "이체등록정상";
			break;
		case 2:
			result = "등록취소";
			break;
		case 3:
			result = "등록오류";
			break;
		case 4:
			result = "이체처리중";
			break;
		case 5:
			result = "타행확인중";
			break;
		case 6:
			result = "이체정상";
			break;
		case 7:
			result = "이체오류";
			break;
		case 8:
			result = "이체취소(센터취소)";
			break;
		case 9:
			result = "타행취소";
			break;
		default:
			result = "";
			break;
		}
		return result;
	}

	public static String invertDate(String value) {
		// Reverses convertDate: ten characters in yyyy.MM.dd form become yyyyMMdd.
		if (value == null || value.length() != 10 || value.trim().equals("")) {
			return "";
		}
		Date date = DateUtils.convetDateFromString(value, "yyyy.MM.dd");
		return DateUtils.convetStringFromDate(date, "yyyyMMdd");
	}

	public static String invertMoneyFormat(String value) {
		if (value == null || value.length() == 0) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		// Left-pads with zeros to 15 characters and appends "000", giving the 18-character layout
		// that convertMoneyFormat cuts back, e.g. "1234567" becomes "000000001234567000". A value
		// longer than 15 gets no padding, and the result is longer than 18.
		for (int i = 0; i < 15 - value.length(); i++) {
			builder.append("0");
		}
		builder.append(value).append("000");
		return builder.toString();
	}

	public static boolean isCrstError(String s) {
		// Plain substring tests on the label; a null s throws NullPointerException.
		return s.indexOf("오류") != -1 || s.indexOf("중지") != -1 || s.indexOf("취소") != -1 || s.indexOf("요망") != -1;
	}

	public static boolean isShowAccount(String filterAccountTypes, String accno) {
		if (accno != null) {
			// Dashes are removed first, so "123-45-678901-2" has 12 digits and type "45". Types
			// are matched exactly against the comma-separated list without trimming, so "45, 46"
			// matches "45" but not "46".
			String digits = accno.replaceAll("-", "");
			String accountType = null;
			if (digits.length() == 12)
				accountType = digits.substring(3, 5);
			else if (digits.length() == 13)
				accountType = digits.substring(1, 3);
			else if (digits.length() == 15)
				accountType = digits.substring(3, 5);
			else {
				return false;
			}

			String[] filteringTypeArray = filterAccountTypes.split(",");
			for (String filteringType : filteringTypeArray) {
				if (accountType.equals(filteringType))
					return true;
			}
			return false;
		} else {
			return false;
		}
	}

	public static boolean isTablet(Context context) {

		// widthPixels, heightPixels and densityDpi are all ints, so the shorter side in inches is
		// truncated before the float conversion: 1200 / 320 gives 3, and only 3 or more counts as
		// a tablet.
		float scaleFactor = Math.min(context.getResources().getDisplayMetrics().widthPixels,
				context.getResources().getDisplayMetrics().heightPixels)
				/ context.getResources().getDisplayMetrics().densityDpi;

		if (scaleFactor > 2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each '9' in type takes the next character of schdDt, a '*' hides the next one and any other
	 * character is copied: "123456" with "999-999" gives "123-456", with "9**-999" "1**-456". A
	 * length differing from the count of '9' and '*' returns schdDt unchanged.
	 */
	public static String putDelim(String schdDt, String type) {
		if (schdDt == null || schdDt.equals("") || schdDt.equals("0"))
			return "";

		// Counts the slots in type that consume a character from schdDt.
		int cnt = 0;
		for (int i = 0; i < type.length(); i++) {
			if (type.charAt(i) == '9' || type.charAt(i) == '*')
				cnt++;
		}
		if (schdDt.length() != cnt)
			return schdDt;
		StringBuilder builder = new StringBuilder();
		try {
			int j = 0;
			for (int i = 0; i < type.length(); i++) {
				if (type.charAt(i) == '9') {
					builder.append(schdDt.charAt(j));
					j++;
				} else {
					builder.append(type.charAt(i));
					if (type.charAt(i) == '*')
						j++;
				}
			}
		} catch (Exception e) {
			return "";
		}
		return builder.toString();
	}
}
