package jp.co.velnovik.app.util;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserProfile {

    private static final Pattern BIRTHDAY = Pattern.compile("(\\d{4})[/.](\\d{1,2})[/.](\\d{1,2})");

    /**
     * Age label of a birthday "yyyy/MM/dd" or "yyyy.MM.dd", as the keys of User.AgeMap: "under"
     * below 10, the decade "10" to "60", "over" from 70. An unreadable birthday gives "".
     */
    public static String calculateAge(String birthdayText) {
        Matcher matcher = BIRTHDAY.matcher(birthdayText);
        if (!matcher.matches()) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        int birthday = Integer.parseInt(matcher.group(1)) * 10000 + Integer.parseInt(matcher.group(2)) * 100
                + Integer.parseInt(matcher.group(3));
        int age = (today - birthday) / 10000;
        return age < 10 ? "under" : age >= 70 ? "over" : String.valueOf(age / 10 * 10);
    }
}
