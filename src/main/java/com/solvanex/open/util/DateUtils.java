/*
 * Converts between date text, Date objects and millisecond timestamps using shared patterns. It
 * also turns a minute count into a day, hour and minute label, counts whole days elapsed since a
 * timestamp, and checks amount strings and special characters with regular expressions. The parse
 * helpers feed into one another: parseForMillis calls parseFor, and currentTimeFormat() falls back
 * to the seconds-precision dash pattern.
 */
package com.solvanex.open.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {
    public static final SimpleDateFormat FORM_SIMPLY =new SimpleDateFormat("yyyy-MM-dd");            //2022-07-18
    public static final SimpleDateFormat FORM_CN =new SimpleDateFormat("yyyy年MM月dd日");            //2022年07月18日
    public static final SimpleDateFormat FORM_TZ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");// 在形参里写上单引号就直接原样输出了
    public static final SimpleDateFormat FORM_CM = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 2020-02-20 20:22:22
    public static final SimpleDateFormat FORM_SM =new SimpleDateFormat("yyyy/MM/dd");           //2022/07/18

    /**
     * Both values are in minutes: minutes per day and minutes per hour. They drive the division in
     * getDateByMinute.
     */
    private static final int DAY = 1440;
    private static final int HOUR = 60;
    private static Calendar cal = Calendar.getInstance();

    /**
     * long 时间戳 转 yyyyMMdd.HHmmss 日期
     */
    public static String longToDate(long times){
        // A new formatter fixed to GMT+08:00 is built on each call, so the output does not depend
        // on the device zone. For example, 0 gives "19700101.080000".
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd.HHmmss");
        TimeZone timezone = TimeZone.getTimeZone("GMT+08:00");
        format.setTimeZone(timezone);
        return format.format(times);
    }

    /**
     * 将日期格式的文本Text（格式pattern） 转换为 日期Date
     */
    public static Date parseFor(String textDateFormat,SimpleDateFormat simpleDateFormat){
        try {
            return simpleDateFormat.parse(textDateFormat);
        } catch (ParseException e) {
            // When parsing fails, the current time is returned instead of null, so a text that
            // cannot be parsed still yields a usable Date.
            Date date =new Date();
            e.printStackTrace();
            return date;
        }
    }
    /**
     * 一定要判空处理
     * 将日期格式的文本Text（格式pattern） 转换为 日期的毫秒值
     */
    public static long parseForMillis(String textDateFormat,SimpleDateFormat simpleDateFormat){
        return parseFor(textDateFormat,simpleDateFormat).getTime();
    }
    /**
     * 将日期Date 按Format 转换为 日期Text
     */
    public static String formatFor(Date date,SimpleDateFormat simpleDateFormat){
        return  simpleDateFormat.format(date);
    }
    /**
     * 将日期的毫秒值timestamp 按Format 转换为 日期Text
     */
    public static String formatFor(long timestamp,SimpleDateFormat simpleDateFormat){
        return  simpleDateFormat.format(new Date(timestamp));
    }
    /**
     * 获取当前时间 按Format 转换为 日期Text
     *
     * @param simpleDateFormat 当前时间如果要转换就要提供simpleDateFormat
     */
    public static String currentTimeFormat(SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date());
    }



    public static String currentTimeFormat() {
        return currentTimeFormat(FORM_CM);
    }

    /**
     * 传进来一个Calendar,推出时间
     *
     * @param time 传进来一个Calendar,推出时间
     */
    public static String getHourMinute(Calendar time) {

        int hourOfDay = time.get(Calendar.HOUR_OF_DAY);
        int minute = time.get(Calendar.MINUTE);
        // Hour and minute are each padded to two digits, so 9:05 comes out as "09:05".
        String hour =hourOfDay<10?"0"+hourOfDay+":":hourOfDay+":";
        String min =minute<10?"0"+minute:minute+"";
        return  hour+min;
    }
    /**
     * 分钟数为参数返回时间格式
     *
     */
    public static String getDateByMinute(int minute) {
        if (minute<=0){
            return "0天0时0分钟";
        }
        if (minute>=DAY){//当大于一天
            // A whole number of days keeps zero-padded hours and minutes. For example, 2880 gives
            // "2天00时00分".
            if (minute%DAY==0){//整除
                return minute/DAY+"天00时00分";
            }else {
                int day =minute/DAY;
                // Tracing 1530: day is 1 and rM is 90, which gives rH 1 and 30 minutes left, for
                // "1天1时30分".
                int rM = minute - (day*DAY);//剩余分钟
               if (rM%HOUR==0){
                   int rH=rM/HOUR;//剩余小时
                   return day+"天"+rH+"时00分";
               }else {
                   int rH=rM/HOUR;//剩余小时
                   return day+"天"+rH+"时"+(rM-rH*HOUR)+"分";
               }
            }
        }else if (minute>HOUR){//一小时往上
            if (minute%HOUR==0){//整除
                return "0天"+minute/HOUR+"时00分";
            }else {
                // Tracing 90: h is 1 and rM is 30, for "0天1时30分".
                int h =minute/HOUR;
                int rM = minute - (h*HOUR);//剩余分钟
                return "0天"+h+"时"+rM+"分";
            }
        }else {//几分钟
            return "0天0时"+minute+"分";
        }
    }


    public static int calculationDay( long uTime) {
        // A timestamp at or after now counts as zero days.
        if (uTime >= System.currentTimeMillis()) {
            return 0;
        } else{
           long dff= System.currentTimeMillis()-uTime;
            Log.d("gyTest","dff : "+dff);
           // The day count comes from whole 86400000 ms days and is truncated. A point 36 hours
           // ago gives 1.
           return (int) (dff/86400000);
        }
    }

    /**
     * 验证金额字符串是否合法
     *
     * @param amountStr 待验证的金额字符串
     * @return 合法返回true，不合法返回false
     */
    public static boolean isValidAmount(String amountStr) {
        if (amountStr == null) {
            return false;
        }
        // Spaces around the value are trimmed before matching. Examples: "$1,234.56", "1234" and
        // "0.5" pass, while "1,23" and "1.234" fail.
        amountStr = amountStr.trim();

        // ^开头，$结尾，
        // \$? ，表示 $符号可以出现0次或1次
        // ([1-9]\d{0,2}(,\d{3})*|\d+)，表示可以是 "1开头至这位的数字"(允许千位分隔符)，或 0-9 多位数字
        // (\.\d{1,2})? 表示可以有小数点，但只能有1到2位
        String regex = "^\\$?([1-9]\\d{0,2}(,\\d{3})*|\\d+)(\\.\\d{1,2})?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(amountStr);

        return matcher.matches();
    }

    /**
     * 判断字符串是否包含特殊字符
     *
     * @param str 待验证的字符串
     * @return 如果包含特殊字符返回true，否则返回false
     */
    public static boolean containsSpecialChars(String str) {
        if (str == null) {
            return false;
        }

        String regex = "[!@#$%^&*()_+\\-=\\[\\]{}|;:'\",./<>?~]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);

        // find() reports true if any single listed ASCII symbol appears anywhere. So "ab_c" is
        // true, while "a b" is false because a space is not in the set.
        return matcher.find();
    }
}
