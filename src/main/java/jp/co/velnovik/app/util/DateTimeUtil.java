/*
 * Parses date text into a Calendar fixed to a named time zone, returning null instead of throwing
 * for missing or unparsable text.
 */
package jp.co.velnovik.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtil {

    /**
     * Each constant holds a zone id that is passed to TimeZone.getTimeZone.
     */
    public enum TIME_ZONE {
        TOKYO("Asia/Tokyo");

        private final String mId;

        TIME_ZONE(String id) {
            mId = id;
        }
    }

    /**
     * Reads text in the given pattern as a time in the given zone. Null, empty or unparsable text
     * gives null.
     */
    public static Calendar convertDateStringToCalendar(String text, String pattern, TIME_ZONE zone, Locale locale) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        TimeZone timeZone = TimeZone.getTimeZone(zone.mId);
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        // Text without its own offset is read as wall-clock time in the chosen zone.
        format.setTimeZone(timeZone);
        try {
            // The calendar uses the same zone, so its fields read back that local time.
            Calendar calendar = Calendar.getInstance(timeZone, locale);
            calendar.setTime(format.parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
