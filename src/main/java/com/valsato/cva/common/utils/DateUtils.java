package com.valsato.cva.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the media pages and the date pickers.
 */
public class DateUtils {

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A time in ms as "yyyy-MM-dd".
     */
    public static String formatTime(long time) {
        return dateToString(new Date(time), "yyyy-MM-dd");
    }

    /**
     * A time in ms as "yyyy-MM-dd HH:mm".
     */
    public static String longToString(long time) throws ParseException {
        return dateToString(new Date(time), "yyyy-MM-dd HH:mm");
    }
}
