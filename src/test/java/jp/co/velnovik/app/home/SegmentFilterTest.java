/*
 * Builds one-entry Segment objects from JSON and runs the four match checks against sample users.
 * Each user's pass or fail becomes one character, so a whole case reads as a short string such as
 * "10".
 */
package jp.co.velnovik.app.home;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Calendar;

import jp.co.velnovik.app.network.model.Segment;
import jp.co.velnovik.app.network.model.User;

/**
 * The top tab's segment filter (HomeTabTopFragment.displayMainVisual): an emergency or segment
 * entry shows when its gender, generation and area match the profile and now is in its period.
 */
public class SegmentFilterTest {

    /**
     * This period runs from 2000 to 2999, so isInPeriod holds for any current date.
     */
    private static final String ALWAYS = "\"start\": \"2000-01-01 00:00:00\", \"end\": \"2999-12-31 23:59:59\"";

    @Test
    public void segmentsMatchGenderGenerationAreaAndPeriod() {
        User woman35 = user("female", 35, "101");
        User man45 = user("male", 45, "230");

        // One character per user in argument order, woman35 first; for example "30代以下" passes the
        // 35-year-old and not the 45-year-old, giving "10".
        assertEquals("11", shown("全て", "全て", "全て", ALWAYS, woman35, man45));
        assertEquals("10", shown("female", "全て", "全て", ALWAYS, woman35, man45));
        assertEquals("10", shown("全て", "30代", "全て", ALWAYS, woman35, man45));
        assertEquals("01", shown("全て", "40代以上", "全て", ALWAYS, woman35, man45));
        assertEquals("10", shown("全て", "30代以下", "全て", ALWAYS, woman35, man45));
        assertEquals("10", shown("全て", "全て", "中通り", ALWAYS, woman35, man45));
        assertEquals("01", shown("全て", "全て", "相馬市", ALWAYS, woman35, man45));
        assertEquals("11", shown("全て", "全て", "全域", ALWAYS, woman35, man45));
        // A period that ended in 2001 fails for both users, whatever else matches.
        assertEquals("00", shown("全て", "全て", "全て",
                "\"start\": \"2000-01-01 00:00:00\", \"end\": \"2001-01-01 00:00:00\"", woman35, man45));
        // A guest has no profile: only entries for everyone show.
        assertEquals("1", shown("全て", "全て", "全て", ALWAYS, (User) null));
        assertEquals("0", shown("全て", "全て", "中通り", ALWAYS, (User) null));
    }

    /** "1" or "0" per user: whether the entry passes the filter. */
    private static String shown(String gender, String age, String area, String period, User... users) {
        Segment segment = new Gson().fromJson("{\"cms_other\": [{\"gender\": \"" + gender + "\", \"age\": \"" + age
                + "\", \"area\": \"" + area + "\", " + period + "}]}", Segment.class);
        StringBuilder result = new StringBuilder();
        for (User user : users) {
            // With && the checks stop at the first failing one, so later matchers are not called
            // for that user.
            boolean match = segment.matchGender(user) && segment.matchGeneration(user)
                    && segment.matchArea(user) && segment.isInPeriod();
            result.append(match ? "1" : "0");
        }
        return result.toString();
    }

    private static User user(String gender, int age, String region) {
        User user = new User();
        user.mGender = gender;
        // The birthday is January 1 of the current year minus age, so the user has already reached
        // that age this year; age 35 gives a birth year 35 years back.
        user.mBirthday = (Calendar.getInstance().get(Calendar.YEAR) - age) + "/01/01";
        user.mRegion = region;
        return user;
    }
}
