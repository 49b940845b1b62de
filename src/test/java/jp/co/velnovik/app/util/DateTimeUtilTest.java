/*
 * Checks that DateTimeUtil reads date-time text in the Tokyo zone and returns null for text it
 * cannot read.
 */
package jp.co.velnovik.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

public class DateTimeUtilTest {

    /**
     * Fixes the pattern, zone and locale so each test varies only the text.
     */
    private static Calendar convert(String text) {
        return DateTimeUtil.convertDateStringToCalendar(text, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
    }

    @Test
    public void textIsReadAsTokyoTime() {
        Calendar calendar = convert("2024-01-02 03:04:05");
        // 03:04:05 in Tokyo (UTC+9) is 18:04:05 UTC the day before.
        assertEquals(1704132245000L, calendar.getTimeInMillis());
        assertEquals("Asia/Tokyo", calendar.getTimeZone().getID());
        // Fields are read in the calendar's own Tokyo zone, so the hour is the 3 from the text.
        assertEquals(3, calendar.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void missingOrUnparsableTextGivesNull() {
        assertNull(convert(null));
        assertNull(convert(""));
        // Slashes do not match the dashed pattern, so this parse fails just like empty text.
        assertNull(convert("2024/01/02 03:04:05"));
    }
}
