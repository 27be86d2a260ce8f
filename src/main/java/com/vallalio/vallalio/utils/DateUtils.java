/*
 * Shares preset China-locale SimpleDateFormat instances for the app's date patterns. Helpers
 * format with a given pattern and parse to epoch milliseconds, returning 0 when the text does not
 * parse. differenceInDays counts calendar days by comparing both dates at midnight. chatTimeFormat
 * builds on it to render a server time relative to now.
 */
package com.vallalio.vallalio.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. Server and chat times are "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    public static final SimpleDateFormat sdfyyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat sdfyyyymm = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static final SimpleDateFormat sdfyyyyMMddHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private static final SimpleDateFormat sdfyyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 金额保留两位小数
     */
    public static final DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));

    /**
     * Date -> "yyyy-MM-dd HH:mm:ss"
     */
    public static String getStringDate(Date date) {
        return sdfyyyyMMddHHmmss.format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" -> 毫秒，无法解析时为0
     */
    public static long formatDate(String time) {
        try {
            return sdfyyyyMMddHHmmss.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is built on each call, so any pattern can be used; an invalid pattern
        // makes the constructor throw IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getDateTime(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * 当前时间按pattern格式化
     */
    public static String getDataTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 按format解析为毫秒，无法解析时为0
     */
    public static long parseDate(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 两个日期相差的天数（按日历日计算）
     */
    public static int differenceInDays(Date start, Date end) {
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        // Both ends are moved to midnight, so 23:59 on one day to 00:01 on the next counts as 1
        // day, not 0.
        clearTime(from);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
        clearTime(to);
        // Rounding absorbs days that are an hour short or long around clock changes, since 23 h
        // over 24 h rounds to 1. The result is negative when end is before start.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 聊天时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String chatTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        try {
            date = sdfyyyyMMddHHmmss.parse(time);
        } catch (ParseException e) {
            // Text that does not match the pattern is returned unchanged.
            return time;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // A time in the future gives a negative count, skips both day branches and falls through
        // to the year check.
        int days = differenceInDays(date, now.getTime());
        if (days == 0) {
            return formatDate(date, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + formatDate(date, "HH:mm");
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return formatDate(date, "MM-dd HH:mm");
        }
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }
}
