/*
 * Converts between epoch milliseconds, Date and Calendar objects, and text in many fixed patterns,
 * and answers calendar questions such as same-day checks, today/tomorrow/week windows, relative
 * labels and age. Most methods build a fresh SimpleDateFormat through getSimpleDateFormat, which
 * pins Locale.CHINA and a fixed GMT+8 offset, so their results do not follow the device zone.
 * getFormatMonth, getFormatDay, isCurrentYear, the last branch of getDiffCurrentTime and the
 * isToday check in convertTimestampToDate use the device default zone instead. Parsing helpers
 * report failure differently: null, -1, a Date at 1 ms, a logged false, or a thrown exception.
 */
package com.solvanex.util;

import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
	/**
	 * 秒
	 */
	public static final long MINUTE_SECOND = 60;
	/**
	 * 秒
	 */
	public static final long HOUR_SECOND = 60 * MINUTE_SECOND;

	/**
	 * 秒
	 */
	public static final long DAY_SECOND = 24 * HOUR_SECOND;
	/**
	 * Log tag for most error logs here; getAgeByBirthday logs under the literal "DateUtil"
	 * instead.
	 */
	private final static String TAG = "DateUtils";

	/**
	 * Pattern constants for getSimpleDateFormat: MM is month, mm is minute, HH is the 24-hour
	 * hour.
	 */
	public static final String LONG_DATE_FORMAT = "yyyy-MM-dd";

	public static final String LONG_DATE_FORMAT_NODAY = "yyyy.MM";

	public static final String LONG_DATE_FORMAT2 = "yyyyMMdd";

	public static final String LONG_DATE_FORMAT3 = "yyyy年MM月dd日";

	public static final String LONG_DATE_FORMAT4 = "MM月dd";

	public static final String LONG_DATE_FORMAT5 = "yyyy年MM月";

	public static final String LONG_DATE_FORMAT6 = "yyyy年MM月dd日 HH:mm";

	public static final String LONG_DATE_FORMAT7 = "MM月dd HH:mm";

	public static final String LONG_DATE_FORMAT8 = "MM/dd HH:mm";
	public static final String LONG_DATE_FORMAT9 = "yyyy/MM/dd HH:mm";

	public static final String DATE_FORMAT_HH_MM_SS = "HH:mm";

	public static final String FORMAT_LOG = "yyyy-MM-dd HH:mm:ss.SSS";

	/**
	 * Has two spaces between date and time; only convertTimestampToDate uses it.
	 */
	private static final String DATE_FORMAT_FULL = "MM月dd日  HH:mm";

	private static final String DATE_FORMAT_ONLY_TIME = "HH:mm";

	/**
	 * The trailing space separates this prefix from the HH:mm text that convertTimestampToDate
	 * appends.
	 */
	private static final String YESTERDAY = "昨天 ";

	public static final String LONG_DATE_FORMAT12 = "yyyyMM";

	public static final String FORMAT_FILE_NAME = "yyyyMMdd-HHmmss";

	public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm";

	/**
	 * 获取GMT+8的Calendar对象
	 * 
	 * @return
	 */
	public static Calendar getCalendar() {
		Calendar cal = Calendar.getInstance();
		// Calendar.getInstance already holds the current instant; changing the zone keeps that
		// instant and only changes how fields like HOUR_OF_DAY are read, which is what the
		// midnight and same-day helpers rely on.
		cal.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		return cal;
	}

	/**
	 * 格式化日期
	 * 
	 * @param cal
	 * @param format
	 * @return
	 */
	public static String calendarToString(Calendar cal, String format) {
		// Only the instant is used, so the calendar's own zone is ignored and the text is always
		// rendered in GMT+8.
		return dateToString(cal.getTime(), format);
	}

	public static final String FORMAT_TWO = "yyyy-MM-dd HH:mm";

	public static SimpleDateFormat getSimpleDateFormat(String format) {
		// A new instance per call, because SimpleDateFormat keeps parse state and must not be
		// shared across threads.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
				Locale.CHINA);
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		return simpleDateFormat;
	}

	public static SimpleDateFormat getSimpleDateFormat(String format,
			TimeZone tz) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
				Locale.CHINA);
		simpleDateFormat.setTimeZone(tz);
		return simpleDateFormat;
	}

	/**
	 * 将已固定格式的日期字符串转换为 DATE
	 * 
	 * @param dateString
	 * @param format
	 * @return
	 */
	public static Date stringToDate(String dateString, String format) {
		SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
		try {
			// Non-lenient parsing rejects out-of-range fields such as month 13 or day 32 instead
			// of rolling them into the next month; text after a full match is still accepted.
			simpleDateFormat.setLenient(false);
			return simpleDateFormat.parse(dateString);
		} catch (Exception e) {
			// 解析失败时返回 null
		}
		// Reached for both unparsable text and a null argument, since the catch takes every
		// exception.
		return null;
	}

	/**
	 * 将已固定格式的日期型转换为 字符串
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String dateToString(Date date, String format) {
		SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
		return simpleDateFormat.format(date);
	}

	public static String getCurrDate(String format) {
		return dateToString(new Date(), format);
	}

	/**
	 * 将日期转换为long
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static long getLongFromFormat(String date, String format) {
		// Unlike stringToDate this parse is lenient, so out-of-range fields roll over; unparsable
		// text is logged and yields -1.
		if (date == null || format == null) {
			throw new RuntimeException("date and format must not null");
		}
		SimpleDateFormat simpleDateFormat = getSimpleDateFormat(format);
		Date d = null;
		try {
			d = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			Log.e(TAG, "getLongFromFormat error " + e);
		}
		if (d != null) {
			return d.getTime();
		} else {
			return -1;
		}
	}

	/**
	 * 从long中得到一个格式化的字符串
	 * 
	 * @param longtime
	 * @param format
	 * @param daysBefore
	 * @return
	 */
	public static String getPreDate(long longtime, String format,
			int daysBefore) {
		Date d = new Date(longtime);
		// The L suffix makes the product a long, so large day counts don't overflow int; a
		// negative daysBefore moves forward. Example: daysBefore 2 subtracts 172,800,000 ms.
		d.setTime(d.getTime() - daysBefore * 86400000L);
		return DateUtil.dateToString(d, format);
	}

	/**
	 * 获取本月
	 * 
	 * @return
	 */
	public static int getToMonth() {
		// Calendar.MONTH is zero-based, so +1 gives 1 to 12.
		return DateUtil.getCalendar().get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取今年
	 * 
	 * @return
	 */
	public static int getToYear() {
		return DateUtil.getCalendar().get(Calendar.YEAR);
	}

	/**
	 * 比较两个时间相差的分钟数,提供日期格式化(FORMAT_TWO:yyyy-MM-dd HH:mm)
	 * 
	 * @param date
	 *            最后的时间
	 * @param date2
	 *            以前的日期
	 * @param iniMin
	 *            设定分钟差
	 * @return ret>iniMin?true:false;
	 * 
	 */
	public static boolean timeMinDiff(String date, String date2, int iniMin) {
		// Both strings go through strict parsing, so an impossible value like hour 25 yields null
		// and the method returns false.
		Date d1 = stringToDate(date, FORMAT_TWO);
		Date d2 = stringToDate(date2, FORMAT_TWO);
		if (d1 != null && d2 != null) {
			// This is date minus date2, in minutes. date 10:30 with date2 10:00 and iniMin 20
			// gives 30 > 20, so true. If either string fails to parse, the result is false.
			double ret = (d1.getTime() - d2.getTime()) / 1000.0 / 60.0;
			return ret > iniMin;
		}
		return false;
	}

	/**
	 * 得到两个时间的时间差.
	 */
	public static int getTimeDiffSecond(long before, long after) {
		long diff = after - before;
		// Integer division truncates toward zero: 1,999 ms gives 1 and -1,500 ms gives -1.
		return (int) (diff / 1000);
	}

	/**
	 * 今天与传入日期相差的天数
	 * 
	 * @param date
	 * @return
	 */
	public static long dayDiffCurr(String date) {
		// Both sides become GMT+8 midnights, so the division yields whole days, positive when date
		// is in the past; date must parse or getTime throws NullPointerException.
		String currDate = currDay("yyyy-MM-dd");
		Date currDate_date = stringToDate(currDate, "yyyy-MM-dd");
		Date _date = stringToDate(date, "yyyy-MM-dd");
		return (currDate_date.getTime() - _date.getTime()) / (1000 * 60 * 60 * 24);
	}

	public static long timeDiffCurr(String date) {
		Date currDate = new Date();
		Date _date = stringToDate(date, FORMAT_TWO);
		// Milliseconds from date to now, positive for past times; date must match FORMAT_TWO or
		// this throws NullPointerException.
		return (currDate.getTime() - _date.getTime());
	}

	// 获取现在的时间
	public static String getNow() {
		Calendar cal = getCalendar();
		return DateUtil.dateToString(cal.getTime(), DateUtil.FORMAT_ONE);

	}

	public static String getNowDay() {
		Calendar cal = getCalendar();
		return DateUtil.dateToString(cal.getTime(), DateUtil.LONG_DATE_FORMAT);
	}

	public static String getNowForFileName() {
		Calendar cal = getCalendar();
		return DateUtil.dateToString(cal.getTime(),
				DateUtil.FORMAT_FILE_NAME);
	}

	public static String getLogTime() {
		Calendar cal = getCalendar();
		return DateUtil.dateToString(cal.getTime(), DateUtil.FORMAT_LOG);
	}

	//得到今天的开始时间 00：00：00
	public static long getStartTimeOfToday() {
		Calendar startTime = DateUtil.getCalendar();
		startTime.setTimeInMillis(startTime.getTimeInMillis());
		// Clearing the time fields on a GMT+8 calendar gives this day's GMT+8 midnight in epoch
		// milliseconds, the base for the isWithin and isWeekLater windows.
		startTime.set(Calendar.HOUR_OF_DAY, 0);
		startTime.set(Calendar.MINUTE, 0);
		startTime.set(Calendar.SECOND, 0);
		startTime.set(Calendar.MILLISECOND, 0);
		return startTime.getTimeInMillis();
	}


	/**
	 * @param inTime
	 *            2:00-3:00
	 * @param currTime
	 *            03:01:12
	 * @return
	 */
	public static boolean isInTime(String inTime, String currTime) {
		boolean res = false;
		// A null or malformed range or current time returns false without parsing; a parse failure
		// is logged and also returns false.
		if (inTime == null || !inTime.contains("-") || !inTime.contains(":"))
			return false;
		if (currTime == null || !currTime.contains(":"))
			return false;
		String[] inTimes = inTime.split("-");
		SimpleDateFormat simpleDateFormat = DateUtil
				.getSimpleDateFormat("HH:mm:ss");
		long currdate, fromdate, tilldate;
		try {
			// All three values parse as times on the epoch day, so only the time of day is
			// compared.
			currdate = simpleDateFormat.parse(currTime).getTime();
			fromdate = simpleDateFormat.parse(inTimes[0]).getTime();
			tilldate = simpleDateFormat.parse(inTimes[1]).getTime();
			if ("00:00:00".equals(inTimes[1]))
				inTimes[1] = "24:00:00";
			// An end before the start means the window crosses midnight. Example:
			// "22:00:00-06:00:00" accepts 23:00:00 and 05:00:00 but not 12:00:00;
			// "20:00:00-00:00:00" parses the end as 0, so it accepts 20:00:00 up to midnight. The
			// start is inclusive, the end exclusive.
			if (tilldate < fromdate) {
				if (currdate < tilldate || currdate >= fromdate)
					res = true;
			} else {
				if (currdate >= fromdate && currdate < tilldate)
					res = true;
			}
		} catch (ParseException e) {
			Log.e(TAG, "isInTime error " + e);
		}
		return res;
	}

	public static boolean isSameDate(Date d1, Date d2) {
		// Both calendars read fields in GMT+8, so instants match when they fall on the same GMT+8
		// calendar day.
		Calendar cal1 = DateUtil.getCalendar();
		cal1.setTime(d1);
		Calendar cal2 = DateUtil.getCalendar();
		cal2.setTime(d2);
		return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
				&& cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
				&& cal1.get(Calendar.DAY_OF_MONTH) == cal2
				.get(Calendar.DAY_OF_MONTH);
	}

	public static boolean isSameDate(long d1, long d2) {
		Calendar cal1 = DateUtil.getCalendar();
		cal1.setTimeInMillis(d1);
		Calendar cal2 = DateUtil.getCalendar();
		cal2.setTimeInMillis(d2);
		// Same year, month and day test as the Date overload, written as nested ifs.
		if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
			if (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) {
				if (cal1.get(Calendar.DAY_OF_MONTH) == cal2
						.get(Calendar.DAY_OF_MONTH)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 是否在今天之内
	 * 
	 * @param dateL
	 * @return
	 */
	public static boolean isWithinToday(long dateL) {
		long todayStart = getStartTimeOfToday();
		// With a fixed offset and no daylight saving, every day is exactly DAY_SECOND * 1000 =
		// 86,400,000 ms, so the window is [midnight, next midnight).
		return dateL >= todayStart && dateL < todayStart + DAY_SECOND * 1000;
	}

	/**
	 * 是否在明天之内
	 * 
	 * @param dateL
	 * @return
	 */
	public static boolean isWithinTomorrow(long dateL) {
		long todayStart = getStartTimeOfToday();
		// The half-open window from 24 to 48 hours after today's GMT+8 midnight.
		return dateL >= todayStart + DAY_SECOND * 1000
				&& dateL < todayStart + 2 * DAY_SECOND * 1000;
	}

	/**
	 * 是否在从今天开始的7天之内
	 * 
	 * @param dateL
	 * @return
	 */
	public static boolean isWithinWeek(long dateL) {
		long todayStart = getStartTimeOfToday();
		// Covers today plus the next six days; times before today's midnight are false here and in
		// isWeekLater.
		return dateL >= todayStart && dateL < 7 * DAY_SECOND * 1000 + todayStart;
	}

	/**
	 * 是否在从今天开始的7天之后
	 * 
	 * @param dateL
	 * @return
	 */
	public static boolean isWeekLater(long dateL) {
		long todayStart = getStartTimeOfToday();
		// Complement of isWithinWeek for any time at or after today's midnight.
		return dateL >= todayStart + 7 * DAY_SECOND * 1000;
	}

	public static String currDay(String format) {
		Date currDate = new Date();
		return dateToString(currDate, format);
	}

	/**
	 * 将时间戳 转换成 yyyy年MM月dd日 HH:mm
	 * 
	 * @param time
	 * @return
	 */
	public static String getyyyyMMddHHmmss2(long time) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat(DateUtil.LONG_DATE_FORMAT6);
		return format.format(new Date(time));
	}

	/**
	 * 将时间戳 转换成 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param time
	 * @return
	 */
	public static String getyyyyMMddHHmmss(long time) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date(time));
	}

	/**
	 * 将时间戳 转换成 yyyy-MM-dd
	 * 
	 * @param time
	 * @return
	 */
	public static String getyyyyMMdd(long time) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat(DateUtil.LONG_DATE_FORMAT);
		return format.format(new Date(time));
	}

	/**
	 * 将时间戳 转换成 yyyy年MM月dd日
	 * 
	 * @param time
	 * @return
	 */
	public static String getyyyyMMdd2(long time) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat(DateUtil.LONG_DATE_FORMAT3);
		return format.format(new Date(time));
	}

	/**
	 * 将时间戳 转换成 短日期格式
	 * 
	 * @param time
	 * @return
	 */
	public static String getShortyyyyMMdd(long time) {
		Date date = new Date(time);
		// SHORT style uses the device default locale, so the field order and separators vary by
		// device, while the zone stays GMT+8.
		DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.SHORT);
		dateInstance.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		return dateInstance.format(date);
	}

	/**
	 * 将时间戳 转换成 HH:mm
	 * 
	 * @param time
	 * @return
	 */
	public static String getHHmm(long time) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat(DATE_FORMAT_ONLY_TIME);
		return format.format(new Date(time));
	}

	/**
	 * 将时间戳 转换成 mm:ss
	 * 
	 * @param time
	 * @return
	 */
	public static String getMMdd(long time) {
		// Renders minute and second of the instant; since the GMT+8 offset is whole hours,
		// durations under an hour format directly, e.g. 125,000 ms gives "02:05".
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat("mm:ss");
		return format.format(new Date(time));
	}

	/**
	 * 将 yyyy-MM-dd 格式 转换 成 long
	 * 
	 * @param date
	 * @return
	 */
	public static long getLongFromyyyyMMdd(String date) {
		// Null gives 0 while unparsable text gives -1, so callers can tell the two apart.
		if (date == null)
			return 0;
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat(DateUtil.LONG_DATE_FORMAT);
		Date d = null;
		try {
			d = format.parse(date);
		} catch (ParseException e) {
			Log.e(TAG, "getLongFromyyyyMMdd error " + e);
		}
		if (d != null) {
			return d.getTime();
		} else {
			return -1;
		}
	}

	/**
	 * 将 yyyy-MM-dd HH:mm:ss 格式 转换 成 long
	 * 
	 * @param date
	 * @return
	 */
	public static long getLongFromyyyyMMddHHmmss(String date) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		try {
			d = format.parse(date);
		} catch (ParseException e) {
			Log.e(TAG, "getLongFromyyyyMMddHHmmss error " + e);
		}
		if (d != null) {
			return d.getTime();
		} else {
			return -1;
		}
	}

	/**
	 * 将 yyyy-MM-dd HH:mm 格式 转换 成 long
	 * 
	 * @param date
	 * @return
	 */
	public static long getLongFromyyyyMMddHHmm(String date) {
		SimpleDateFormat format = DateUtil
				.getSimpleDateFormat(DateUtil.FORMAT_ONE);
		Date d = null;
		try {
			d = format.parse(date);
		} catch (ParseException e) {
			Log.e(TAG, "getLongFromyyyyMMddHHmm error " + e);
		}
		if (d != null) {
			return d.getTime();
		} else {
			return -1;
		}
	}

	/**
	 * 返回系统当前时间 格式 yyyy-MM-dd HH:mm:ss
	 * 
	 * @return
	 */
	public static String getTimeStamps() {
		long time = System.currentTimeMillis();
		Date date = new Date(time);
		SimpleDateFormat sdf = DateUtil
				.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	/**
	 * 根据 传入的 日期得到 是否是 今天 或者 昨天 或者其他
	 *
	 * @param date
	 * @return
	 */
	public static String getChinaDay(Date date, int datetag) {
		SimpleDateFormat dateFormat = getSimpleDateFormat("yyyy-MM-dd");
		Calendar dd = null;
		try {
			// Formatting then parsing with yyyy-MM-dd drops the time of day, leaving GMT+8
			// midnight of the given date.
			Date dateDay = dateFormat.parse(dateFormat.format(date));
			// getNow returns "yyyy-MM-dd HH:mm"; parse(String) stops after the date part and
			// ignores the rest, giving today's midnight.
			Date today = dateFormat.parse(getNow());

			dd = DateUtil.getCalendar();// 设定为中国时区
			dd.setTime(dateDay);// 将Date转换成Calendar
			long day1 = dd.getTimeInMillis();

			dd.setTime(today);
			long day2 = dd.getTimeInMillis();
			long diff = day1 - day2;
			// Whole-day difference between the two midnights. Example: a time yesterday at 23:00
			// gives -86,400,000 ms, so -1 and "昨天"; future days and anything older than two days
			// take the default branch.
			String days = String.valueOf(diff / (1000 * 60 * 60 * 24));
			int intValue = Integer.valueOf(days).intValue();
			switch (intValue) {
				case 0:
					return DateUtil.getHHmm(date.getTime());
				case -1:
					return "昨天";
				case -2:
					return "前天";
				default:
					// datetag 1 selects the device-style short date, any other value the full
					// LONG_DATE_FORMAT6 text.
					if (datetag == 1) {
						return DateUtil.getShortyyyyMMdd(date.getTime());
					} else {
						return DateUtil.getyyyyMMddHHmmss2(date.getTime());
					}
			}
		} catch (Exception e) {
			// Any failure, including a null date, is logged and yields an empty string.
			Log.e(TAG, "getChinaDay error " + e);
		}
		return "";
	}

	/**
	 * 根据 传入的 日期得到 是否是 今天 或者 昨天 或者其他
	 *
	 * @param date
	 * @return
	 */
	public static String getChinaDay2(Date date, int datetag) {
		SimpleDateFormat dateFormat = getSimpleDateFormat("yyyy-MM-dd");
		Calendar dd = null;
		try {
			Date dateDay = dateFormat.parse(dateFormat.format(date));
			Date today = dateFormat.parse(getNow());

			dd = DateUtil.getCalendar();
			dd.setTime(dateDay);
			long day1 = dd.getTimeInMillis();

			dd.setTime(today);
			long day2 = dd.getTimeInMillis();
			long diff = day1 - day2;
			String days = String.valueOf(diff / (1000 * 60 * 60 * 24));
			int intValue = Integer.valueOf(days).intValue();
			// Same day arithmetic as getChinaDay but without the -2 case, so two days ago is shown
			// as a full date.
			switch (intValue) {
				case 0:
					return DateUtil.getHHmm(date.getTime());
				case -1:
					return "昨天";
				default:
					if (datetag == 1) {
						return DateUtil.getShortyyyyMMdd(date.getTime());
					} else {
						return DateUtil.getyyyyMMddHHmmss2(date.getTime());
					}
			}
		} catch (Exception e) {
			Log.e(TAG, "getChinaDay2 error " + e);
		}
		return "";
	}

	/**
	 * 将 日期转成date 如果转换失败 返回 默认的date（1970年）
	 * 
	 * @param date
	 * @param formate
	 * @return
	 */
	public static Date string2DateOr1970(String date, String formate) {
		if (date == null) {
			// Null and unparsable input both yield a new Date one millisecond after the epoch;
			// parsing here is lenient.
			return new  Date(1);
		}
		SimpleDateFormat simpleDateFormat = getSimpleDateFormat(formate);
		Date newdate = new  Date(1);
		try {
			newdate = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			Log.e(TAG, "string2DateOr1970 error" + e);
			return newdate;
		}
		return newdate;
	}

	public static String convertTimestampToDate(long timeSign) {
		// timeSign is in seconds; multiplying by 1000 gives milliseconds.
		long val = timeSign * 1000;
		java.sql.Date tsSql = new java.sql.Date(val);
		Calendar todayCal = DateUtil.getCalendar();
		// Sets date plus hour and minute 0, leaving the current seconds and milliseconds in place,
		// so ms_today is today's GMT+8 midnight plus those.
		todayCal.set(todayCal.get(Calendar.YEAR),
				todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DATE),
				0, 0);
		long ms_today = todayCal.getTimeInMillis();
		// DateUtils.isToday judges the day in the device default zone, not GMT+8.
		if (android.text.format.DateUtils.isToday(val)) {
			SimpleDateFormat format = DateUtil
					.getSimpleDateFormat(DATE_FORMAT_ONLY_TIME);
			return format.format(tsSql);
		} else if ((ms_today - val) > DAY_SECOND * 1000) {
			SimpleDateFormat format = DateUtil
					.getSimpleDateFormat(DATE_FORMAT_FULL);
			return format.format(tsSql);
		} else {
			SimpleDateFormat format = DateUtil
					.getSimpleDateFormat(DATE_FORMAT_ONLY_TIME);
			return YESTERDAY + format.format(tsSql);
		}
	}

	public static int getAgeByBirthday(String birthdayString) {
		Date birthday = null;
		try {
			SimpleDateFormat format = DateUtil
					.getSimpleDateFormat(DateUtil.LONG_DATE_FORMAT);
			// Only ParseException is caught, so a null argument throws NullPointerException from
			// trim.
			birthday = format.parse(birthdayString.trim());
		} catch (ParseException e) {
			Log.e("DateUtil", "getAgeByBirthday error " + e);
		}

		if (birthday != null) {
			Calendar today = DateUtil.getCalendar();
			Calendar bir = DateUtil.getCalendar();
			bir.setTime(birthday);
			int age = today.get(Calendar.YEAR) - bir.get(Calendar.YEAR);
			int month = today.get(Calendar.MONTH);
			int birMonth = bir.get(Calendar.MONTH);
			// The year difference counts only once the birthday's month and day are reached this
			// year. Example: birthday month index 5 day 20, today month index 5 day 19 gives age -
			// 1.
			if (month > birMonth) {
				return age;
			} else if (month == birMonth) {
				if (today.get(Calendar.DAY_OF_MONTH) >= bir
						.get(Calendar.DAY_OF_MONTH)) {
					return age;
				} else {
					return age - 1;
				}
			} else {
				return age - 1;
			}
		}
		// Unparsable input returns 115.
		return 115;
	}

	public static String getDiffCurrentTime(String time) {
		// Formatting then parsing now drops seconds, so both sides are compared at minute
		// precision.
		Date date1 = stringToDate(currDay(FORMAT_ONE), FORMAT_ONE);
		Date date2 = stringToDate(time, FORMAT_ONE);
		if (date2 == null) {
			return time;
		}
		long diff = date1.getTime() - date2.getTime();
		// Future times give a negative difference and also fall into the first bucket.
		if (diff < DateUtils.HOUR_IN_MILLIS) {
			return "1小时内";
		} else if (diff < DateUtils.DAY_IN_MILLIS) {
			// Hours and days are floored: a 150-minute difference gives "2小时前".
			return (diff / DateUtils.HOUR_IN_MILLIS) + "小时前";
		} else if (diff < DateUtils.WEEK_IN_MILLIS) {
			return (diff / DateUtils.DAY_IN_MILLIS) + "天前";
		} else {
			// This formatter is not pinned to GMT+8, so the date shown follows the device zone.
			return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date2);
		}
	}

	public static boolean isPastOneDay(String time) {
		Date date1 = stringToDate(currDay(FORMAT_ONE), FORMAT_ONE);
		Date date2 = stringToDate(time, FORMAT_ONE);
		if (date2 == null) {
			// Unparsable or null text counts as already past.
			return true;
		}
		long diff = date1.getTime() - date2.getTime();
		return diff > DateUtils.DAY_IN_MILLIS;
	}

	public static boolean isPastNDay(String time, int day) {
		Date date1 = stringToDate(currDay(FORMAT_ONE), FORMAT_ONE);
		Date date2 = stringToDate(time, FORMAT_ONE);
		if (date2 == null) {
			return true;
		}
		long diff = date1.getTime() - date2.getTime();
		// Strictly more than day times 24 hours; day 0 makes any past time true.
		return diff > DateUtils.DAY_IN_MILLIS * day;
	}

	/**
	 * 获取 dayNum 天前的 00:00
	 * 
	 * @return
	 */
	public static String getDayBefore(int dayNum) {
		Calendar dateNow = DateUtil.getCalendar();
		dateNow.set(Calendar.HOUR_OF_DAY, 0);
		dateNow.set(Calendar.MINUTE, 0);
		dateNow.set(Calendar.SECOND, 0);
		dateNow.set(Calendar.MILLISECOND, 0);
		// Subtracting through the calendar rolls across month and year boundaries; dayNum 0 gives
		// today at 00:00.
		dateNow.add(Calendar.DAY_OF_MONTH, -dayNum);
		return DateUtil.dateToString(dateNow.getTime(), FORMAT_ONE);
	}

	// 格式化月份
	public static String getFormatMonth(String date) {
		// Parses in the default locale and zone, and the Calendar below uses the same zone, so the
		// month matches the text; a parse failure is rethrown unchecked.
		SimpleDateFormat inputFormatter = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());
		Date d;
		try {
			d = inputFormatter.parse(date);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int mon = cal.get(Calendar.MONTH) + 1;
		// Zero-pads to two digits: month 3 gives "03".
		if (mon < 10)
			return "0" + mon;
		else
			return "" + mon;
	}

	// 格式化日期
	public static String getFormatDay(String date) {
		SimpleDateFormat inputFormatter = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());
		Date d;
		try {
			d = inputFormatter.parse(date);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Zero-pads to two digits: day 7 gives "07".
		if (day < 10)
			return "0" + day;
		else
			return "" + day;
	}

	public static boolean isCurrentYear(long millSeconds) {
		// Uses the device default zone, unlike getToYear, which reads the year in GMT+8.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millSeconds);
		Calendar now = Calendar.getInstance();
		return c.get(Calendar.YEAR) == now.get(Calendar.YEAR);
	}
}
