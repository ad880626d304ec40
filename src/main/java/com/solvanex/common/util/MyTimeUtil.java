/*
 * Formats millisecond timestamps into Chinese relative labels for comments, chats and promotion
 * times, and computes the day, week and year bounds those labels rely on. Each formatter compares
 * the timestamp against bounds built from the default calendar and time zone, mostly starting from
 * getWeeOfToday, and returns the first matching bucket, so the order of its checks decides which
 * label wins. Text comes from TimeUtils.millis2String with a pattern into which Chinese words are
 * spliced as literal text.
 */
package com.solvanex.common.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyTimeUtil {
    public static boolean hasMinute(Date date) {
        Date nowDate = Calendar.getInstance().getTime();
        long diffInMillis = nowDate.getTime() - date.getTime();

        Calendar cal = Calendar.getInstance();

        return false;
    }

    /**
     * 获取评论时间
     *
     * @param time 时间戳
     */
    public static String getCommentTime(long time) {
        // Buckets by age: anything under 60000 ms, future times included, is "刚刚"; under 3600000
        // ms gives whole minutes; older times are then placed by calendar day.
        long currentTimeMillis = System.currentTimeMillis();
        long nowDiff = currentTimeMillis - time;
        // 1分钟内 -> 刚刚
        if(nowDiff < 0){
            // 时间为未来
            return "刚刚";
        }else if(nowDiff < 1000){
            // 1秒内 显示成刚刚
            return "刚刚";
        }else if(nowDiff < 60000){
            // 小于1分钟
            return "刚刚";
        }else if(nowDiff < 3600000){
            // 大于一分钟时
            // 大于 多少分钟前
            long minute = nowDiff / 60000;
            // Integer division truncates: an age of 150000 ms gives 150000 / 60000 = 2, so "2分钟前".
            return String.format(Locale.getDefault(), "%d分钟前", minute);
        }else {
            // 大于 1小时
            long weeOfToday = getWeeOfToday();
            // 今天内 显示xx小时前
            if(time >= weeOfToday){ // 大于今天
                // Reached only for ages of at least an hour that still fall after local midnight;
                // 9000000 ms gives 9000000 / 3600000 = 2 hours, truncated from 2.5.
                return String.format(Locale.getDefault(), "%d小时前", nowDiff / 3600000);
            }else if(time >= (weeOfToday - (24 * 60 * 60 * 1000))){ // 大于昨天
                // Covers the 86400000 ms before today's midnight.
                return "昨天";
            }else if(getLastDayOfYear() > time && time >= getFirstDayOfYear()){
                // 大于这一年的第一天一直到最后一天
                return TimeUtils.millis2String(time, "MM月dd日");
            }
            return TimeUtils.millis2String(time, "yyyy年MM月dd日 HH:mm");
        }
    }

    //获得当天0点时间

    public static long getWeeOfToday() {
        // Zeroes the time fields of the current moment in the default time zone, giving local
        // midnight; every yesterday, today and tomorrow window here is measured from it.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * 获取本周星期一的日期
     */
    public static long getMondayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; subtracting 1 and remapping Sunday's 0
        // to 7 makes Monday 1 and Sunday 7, so weeks run Monday to Sunday.
        int day_of_week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0){
            day_of_week = 7;
        }
        // Wednesday gives 3, so the calendar moves back 3 - 1 = 2 days to Monday; on Sunday it
        // moves back 6 days.
        c.add(Calendar.DATE, -day_of_week + 1);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The date string is padded to the date-time layout before parsing, giving midnight at the
        // start of that Monday.
        long beginTime = TimeUtils.string2Millis(df.format(c.getTime())+" 00:00:00");
        return beginTime;
    }

    /**
     * 获取本周日的日期
     */
    public static long getSundayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        int day_of_week = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0){
            day_of_week = 7;
        }
        // Wednesday gives 3, so the calendar moves ahead 7 - 3 = 4 days to Sunday; on Sunday it
        // stays put.
        c.add(Calendar.DATE, -day_of_week + 7);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The bound is 23:59:59 of that Sunday, and callers test time < this value.
        long beginTime = TimeUtils.string2Millis(df.format(c.getTime())+" 23:59:59");
        return beginTime;
    }


    /**
     * 获取星期几
     * @param miles 时间戳
     */
    public static String getWeek(long miles){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(miles);
        String[] weeks = new String[]{"周日","周一","周二","周三","周四","周五","周六"};
        // Sunday is DAY_OF_WEEK 1, so index 0 and "周日"; Saturday 7 maps to index 6.
        return weeks[(calendar.get(Calendar.DAY_OF_WEEK)- 1)];
    }


    /**
     * 获取本周的第一天
     */
    public static long getFirstDayOfWeek() {
        // getMinimum(Calendar.DATE) is 1, which as a DAY_OF_WEEK value is Calendar.SUNDAY, so the
        // set below moves to the Sunday of the calendar's current week.
        Calendar calendar = Calendar.getInstance();
        // 第一天
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getMinimum(Calendar.DATE));

        // Formatting to a date and parsing it back drops the time of day, returning that day's
        // midnight.
        return TimeUtils.string2Millis(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()), "yyyy-MM-dd");
    }

    /**
     * 获取本周的最后一天
     */
    public static long getLastDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // 最后一天
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getActualMaximum(Calendar.DAY_OF_WEEK));
        return TimeUtils.string2Millis(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()), "yyyy-MM-dd");
    }

    /**
     * 获取本年的第一天
     */
    public static long getFirstDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // 第一天
        calendar.set(Calendar.MONTH, 0);
        // Only month and day change, so the result is January 1 of the current year at the current
        // time of day.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        String firstDay = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return calendar.getTime().getTime();
    }


    /**
     * 获取本年的最后一天
     */
    public static long getLastDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // 最后一天
        calendar.set(Calendar.MONTH, 11);
        // getActualMaximum(DATE) for December is 31; as in getFirstDayOfYear, the time of day is
        // kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
        String lastDay = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return calendar.getTime().getTime();
    }


    private static SimpleDateFormat getDefaultFormat() {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
    }
    /**
     * 获取推广时间
     *
     * @param time 时间戳
     */
    public static String getPromotionTime(long time) {
        //获得当天0点时间
        long weeOfToday = getWeeOfToday();

        // 明天
        long zeroTomorrow = weeOfToday + 24*60*60*1000;

        // 昨天
        long zeroYesterday = weeOfToday - 24*60*60*1000;

        String ampm;
        // The AM or PM word is chosen once and spliced into every pattern below; Chinese
        // characters are not pattern letters, so the date format copies them as literal text.
        if(TimeUtils.isAm(time)){
            ampm = "上午";
        }else {
            ampm = "下午";
        }

        // Windows are [midnight - 1 day, midnight) for yesterday, [midnight, midnight + 1 day) for
        // today and [midnight + 1 day, midnight + 172800000] for tomorrow, where 172800000 ms is
        // two days and the upper end is inclusive. They are tested before the week and year
        // checks, so a time today inside this week still reads as today.
        if(zeroYesterday <= time && time < weeOfToday){
            // 昨天
            return TimeUtils.millis2String(time, "昨天 "+ ampm +" HH:mm");

        }else if(weeOfToday <= time && time < zeroTomorrow){
            // 今天
            return TimeUtils.millis2String(time, "今天 "+ ampm +" HH:mm");

        }else if( zeroTomorrow <= time && time <= (weeOfToday + 172800000) ){
            // 明天
            return TimeUtils.millis2String(time, "明天 "+ ampm +" HH:mm");

        }else if(getMondayOfThisWeek() <= time && time < getSundayOfThisWeek()){
            // 本周
            return TimeUtils.millis2String(time, getWeek(time)+ ampm +" HH:mm");

        }else if(getFirstDayOfYear() <= time && time < getLastDayOfYear()){
            // 本年
            return TimeUtils.millis2String(time, "MM月dd日 "+ ampm +" HH:mm");

        }else {
            // Times failing every check above show year, month and day.
            return TimeUtils.millis2String(time, "yyyy年MM月dd日 "+ ampm +" HH:mm");

        }
    }

    /**
     * 获取推广时间
     *
     * @param time 时间戳
     */
    public static String getPromotionTimeChat(long time) {
        //获得当天0点时间
        long weeOfToday = getWeeOfToday();

        // 明天
        long zeroTomorrow = weeOfToday + 24*60*60*1000;

        // 昨天
        long zeroYesterday = weeOfToday - 24*60*60*1000;


        // Same windows and order as getPromotionTime(long) but without the AM or PM word, and a
        // time today shows only hour and minute.
        if(zeroYesterday <= time && time < weeOfToday){
            // 昨天
            return TimeUtils.millis2String(time, "昨天 " + " HH:mm");

        }else if(weeOfToday <= time && time < zeroTomorrow){
            // 今天
            return TimeUtils.millis2String(time,  " HH:mm");

        }else if( zeroTomorrow <= time && time <= (weeOfToday + 172800000) ){
            // 明天
            return TimeUtils.millis2String(time, "明天 " + " HH:mm");

        }else if(getMondayOfThisWeek() <= time && time < getSundayOfThisWeek()){
            // 本周
            return TimeUtils.millis2String(time, getWeek(time) + " HH:mm");

        }else if(getFirstDayOfYear() <= time && time < getLastDayOfYear()){
            // 本年
            return TimeUtils.millis2String(time, "MM月dd日 "  + " HH:mm");

        }else {
            return TimeUtils.millis2String(time, "yyyy年MM月dd日 "  + " HH:mm");

        }
    }

    /**
     * 获取推广时间
     *
     * @param time 时间戳
     */
    public static String getPromotionTimeFormatChat(long time) {
        //获得当天0点时间
        long weeOfToday = getWeeOfToday();

        // 明天
        long zeroTomorrow = weeOfToday + 24*60*60*1000;

        // 昨天
        long zeroYesterday = weeOfToday - 24*60*60*1000;


        // Matches getPromotionTimeChat except that the year and older buckets omit the hour and
        // minute.
        if(zeroYesterday <= time && time < weeOfToday){
            // 昨天
            return TimeUtils.millis2String(time, "昨天 " + " HH:mm");

        }else if(weeOfToday <= time && time < zeroTomorrow){
            // 今天
            return TimeUtils.millis2String(time,  " HH:mm");

        }else if( zeroTomorrow <= time && time <= (weeOfToday + 172800000) ){
            // 明天
            return TimeUtils.millis2String(time, "明天 " + " HH:mm");

        }else if(getMondayOfThisWeek() <= time && time < getSundayOfThisWeek()){
            // 本周
            return TimeUtils.millis2String(time, getWeek(time) + " HH:mm");

        }else if(getFirstDayOfYear() <= time && time < getLastDayOfYear()){
            // 本年
            return TimeUtils.millis2String(time, "MM月dd日")       ;

        }else {
            return TimeUtils.millis2String(time, "yyyy年MM月dd日" );

        }
    }

    /**
     * 获取推广时间
     *
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     */
    public static String getPromotionTime(long startTime,long endTime) {
        //获得当天0点时间
        long weeOfToday = getWeeOfToday();

        // 明天
        long zeroTomorrow = weeOfToday + 24*60*60*1000;

        // 昨天
        long zeroYesterday = weeOfToday - 24*60*60*1000;

        // A range gets a label only when both ends fall in the same bucket, tested in the same
        // order as the single-time version; a start yesterday and an end today match neither day
        // window and drop to the week, year or full-date branch.
        StringBuilder sb = new StringBuilder();

        if(zeroYesterday <= startTime && startTime < weeOfToday && zeroYesterday <= endTime && endTime < weeOfToday){
            // 昨天
            sb.append(TimeUtils.millis2String(startTime, "昨天 " + " HH:mm"));

            // Day buckets join the ends with " - " and show the end as time only, while the week,
            // year and full-date buckets join with " 至 " and repeat the date part for the end.
            sb.append(" - ");
            sb.append(TimeUtils.millis2String(endTime,  " HH:mm"));

        }else if(weeOfToday <= startTime && startTime < zeroTomorrow && weeOfToday <= endTime && endTime < zeroTomorrow){
            // 今天
            sb.append(TimeUtils.millis2String(startTime, "今天 " + " HH:mm"));

            sb.append(" - ");
            sb.append(TimeUtils.millis2String(endTime,  " HH:mm"));

        }else if( zeroTomorrow <= startTime && startTime <= (weeOfToday + 172800000) && zeroTomorrow <= endTime && endTime <= (weeOfToday + 172800000)){
            // 明天
            sb.append(TimeUtils.millis2String(startTime, "明天 " + " HH:mm"));

            sb.append(" - ");
            sb.append(TimeUtils.millis2String(endTime,  " HH:mm"));

        }else if(getMondayOfThisWeek() <= startTime && startTime < getSundayOfThisWeek() && getMondayOfThisWeek() <= endTime && endTime < getSundayOfThisWeek()){
            // 本周
            sb.append(TimeUtils.millis2String(startTime, getWeek(startTime) + "  HH:mm"));

            sb.append(" 至 ");
            sb.append(TimeUtils.millis2String(endTime,  getWeek(endTime)  + "  HH:mm"));

        }else if(getFirstDayOfYear() <= startTime && startTime < getLastDayOfYear() && getFirstDayOfYear() <= endTime && endTime < getLastDayOfYear()){
            // 本年
            sb.append(TimeUtils.millis2String(startTime, "MM月dd日" + "  HH:mm"));

            sb.append(" 至 ");
            sb.append(TimeUtils.millis2String(endTime,  "MM月dd日"  + "  HH:mm"));

        }else {
            sb.append(TimeUtils.millis2String(startTime, "yyyy年MM月dd日" + "  HH:mm"));

            sb.append(" 至 ");
            sb.append(TimeUtils.millis2String(endTime,  "yyyy年MM月dd日"  + "  HH:mm"));
        }

        return sb.toString();
    }
}
