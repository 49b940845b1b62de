/*
 * Checks how UserProfile.calculateAge turns a birthday string into an age label: a decade band
 * such as "10" or "20", "under" below ten, "over" from seventy, and empty for text it cannot read.
 * Birthdays are built relative to today, so the expected ages stay true whenever the tests run.
 */
package jp.co.velnovik.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UserProfileTest {

    /**
     * Moves today back yearsAgo years and forward daysLater days; a positive daysLater means that
     * year's birthday has not come yet.
     */
    private static String birthday(String pattern, int yearsAgo, int daysLater) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -yearsAgo);
        calendar.add(Calendar.DAY_OF_MONTH, daysLater);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    @Test
    public void agesMapToTheAgeMapLabels() {
        assertEquals("under", UserProfile.calculateAge(birthday("yyyy/MM/dd", 9, 0)));
        assertEquals("10", UserProfile.calculateAge(birthday("yyyy/MM/dd", 10, 0)));
        // Age 29 falls in the twenties band and is labelled "20".
        assertEquals("20", UserProfile.calculateAge(birthday("yyyy/MM/dd", 29, 0)));
        assertEquals("60", UserProfile.calculateAge(birthday("yyyy/MM/dd", 69, 0)));
        assertEquals("over", UserProfile.calculateAge(birthday("yyyy/MM/dd", 70, 0)));
        assertEquals("over", UserProfile.calculateAge(birthday("yyyy/MM/dd", 95, 0)));
    }

    @Test
    public void theAgeChangesOnTheBirthday() {
        // Someone born 20 years ago tomorrow is still 19, so the label is "10"; one day earlier
        // they turn 20.
        assertEquals("10", UserProfile.calculateAge(birthday("yyyy/MM/dd", 20, 1)));
        assertEquals("20", UserProfile.calculateAge(birthday("yyyy/MM/dd", 20, 0)));
    }

    @Test
    public void dottedDatesAreReadAndOthersGiveEmpty() {
        // Dots are accepted as separators as well as slashes, and age 35 maps to "30".
        assertEquals("30", UserProfile.calculateAge(birthday("yyyy.MM.dd", 35, 0)));
        assertEquals("", UserProfile.calculateAge(""));
        // Text in neither format gives an empty label.
        assertEquals("", UserProfile.calculateAge("1990年1月1日"));
    }
}
