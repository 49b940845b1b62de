/*
 * Holds one content record whose first extra entry describes a target audience (gender, age band,
 * area) and a display period, and decides whether a given user falls inside it. The three
 * private-style getters read only element 0 of the inherited mCmsOther array. Each match method
 * turns a missing or empty criterion into false and a wildcard into true, and otherwise compares
 * against fields of User. isInPeriod parses the start and end strings and checks the current time
 * against them. These checks are independent of one another, so a caller combines them as needed.
 */
package jp.co.velnovik.app.network.model;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.retsta.data.Cms;

public class Segment extends Cms<Segment.CmsOther[]> {
    /**
     * Start and end strings must follow this pattern exactly; anything else makes the date getters
     * return null and isInPeriod false.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Maps each of the three area names to the User.City codes in it, and matchArea searches these
     * lists with the user's region code. Codes absent from every list, such as User.City.ETC,
     * never match an area name.
     */
    public static final Map<String, String[]> AREA_MAP = new HashMap<String, String[]>() {{
        put(Area.NAKADOORI, new String[]{
                User.City.FUKUSHIMASHI,
                User.City.DATESHI,
                User.City.KOORIMATI,
                User.City.KUNIMIMATI,
                User.City.KAWAMATAMATI,
                User.City.KOORIYAMASHI,
                User.City.SUKAGAWASHI,
                User.City.NIHONNMATSUSHI,
                User.City.TAMURASHI,
                User.City.MOTOMIYASHI,
                User.City.OOTAMAMURA,
                User.City.KAGAMIISHIMATI,
                User.City.TENNEIMURA,
                User.City.MIHARUMATI,
                User.City.ONOMATI,
                User.City.SHIRAKAWASHI,
                User.City.NISHIGOUMURA,
                User.City.IZUMIZAKIMURA,
                User.City.NAKAJIMAMURA,
                User.City.YABUKIMATI,
                User.City.TANAGURAMATI,
                User.City.YAMATURIMATI,
                User.City.HANAWAMATI,
                User.City.SAMEGAWAMURA,
                User.City.ISHIKAWAMATI,
                User.City.TAMAKAWAMURA,
                User.City.HIRATAMURA,
                User.City.ASAKAWAMATI,
                User.City.FURUDONOMATI,
        });
        put(Area.HAMADOORI, new String[]{
                User.City.SOUMASHI,
                User.City.MINAMISOUMASHI,
                User.City.SHINNTIMATI,
                User.City.IITATEMURA,
                User.City.HIRONOMATI,
                User.City.NARAHAMATI,
                User.City.TOMIOKAMATI,
                User.City.KAWAUTIMURA,
                User.City.OOKUMAMATI,
                User.City.FUTABAMATI,
                User.City.NAMIEMATI,
                User.City.KATURAOMURA,
                User.City.IWAKISHI,
        });
        put(Area.AIDU, new String[]{
                User.City.KITAKATASHI,
                User.City.KITASHIOBARAMURA,
                User.City.NISHIAIDUMATI,
                User.City.BANNDAIMATI,
                User.City.INAWASHIROMATI,
                User.City.AIDUWAKAMATSUSHI,
                User.City.AIDUBANNGEMATI,
                User.City.YUGAWAMURA,
                User.City.YANAIDUMATI,
                User.City.MISHIMAMATI,
                User.City.KANEYAMAMATI,
                User.City.SYOUWAMURA,
                User.City.AIDUMISATOMATI,
                User.City.SHIMOGOUMATI,
                User.City.HINOEMATAMURA,
                User.City.TADAMIMACHI,
                User.City.MINAMIAIDUMATI,
        });
    }};

    /**
     * Constant holders for the values an entry's area field may carry; ALL and ALL_AREA both match
     * every user.
     */
    public @interface Area {
        String NAKADOORI = "中通り";
        String HAMADOORI = "浜通り";
        String AIDU = "会津";
        String ALL = "全て";
        String ALL_AREA = "全域";
    }

    /**
     * Suffixes and wildcard for the age field, read by matchGeneration after splitting on 代.
     */
    public @interface Generation {
        String UNDER = "以下";
        String OVER = "以上";
        String ALL = "全て";
    }

    /**
     * Compared literally against User.mGender, so the user's field must hold the same label for a
     * match.
     */
    public @interface Gender {
        String MALE = "男性";
        String FEMALE = "女性";
        String ALL = "全て";
    }

    /**
     * Audience and period settings of one entry; this class reads only the first element of the
     * array.
     */
    public class CmsOther extends BaseModel {
        @SerializedName("title")
        public String mTitle;

        @SerializedName("gender")
        public String mGender;

        @SerializedName("age")
        public String mAge;

        @SerializedName("area")
        public String mArea;

        @SerializedName("start")
        public String mStartDate;

        @SerializedName("end")
        public String mEndDate;

        @SerializedName("sub")
        public String mSub;

        @SerializedName("url")
        public Url mUrl;

        public class Url extends BaseModel {
            @SerializedName("youtube")
            public String mYoutube;

            @SerializedName("news24")
            public String mNews24;

            @SerializedName("etc")
            public String mEtc;
        }
    }

    /**
     * Returns null when the array is missing or empty, which the match methods treat as no match.
     */
    public String getGender() {
        if (Segment.this.mCmsOther == null || Segment.this.mCmsOther.length <= 0) {
            return null;
        }
        return Segment.this.mCmsOther[0].mGender;
    }

    private String getGeneration() {
        if (Segment.this.mCmsOther == null || Segment.this.mCmsOther.length <= 0) {
            return null;
        }
        return Segment.this.mCmsOther[0].mAge;
    }

    private String getArea() {
        if (Segment.this.mCmsOther == null || Segment.this.mCmsOther.length <= 0) {
            return null;
        }
        return Segment.this.mCmsOther[0].mArea;
    }

    /**
     * Any failure, including a missing or empty array, a null string or a wrong format, is caught
     * and yields null. A new formatter is built on each call, so no SimpleDateFormat instance is
     * shared.
     */
    private Calendar getStartDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(mCmsOther[0].mStartDate));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    private Calendar getEndDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(mCmsOther[0].mEndDate));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An entry with no gender never matches, and the wildcard matches even a null user. Otherwise
     * the user's gender must equal the value exactly; a null user gender becomes an empty string
     * and so never matches.
     */
    public boolean matchGender(User user) {
        String gender = getGender();
        if (gender == null || gender.isEmpty()) {
            return false;
        } else if (gender.equals(Gender.ALL)) {
            return true;
        } else if (user == null) {
            return false;
        }

        return gender.equals(Objects.toString(user.mGender, ""));
    }

    public boolean matchGeneration(User user) {
        if (getGeneration() == null || getGeneration().isEmpty()) {
            return false;
        } else if (getGeneration().equals(Generation.ALL)) {
            return true;
        } else if (user == null) {
            return false;
        }

        // The age comes from the user's birthday; a missing or unparsable birthday gives null and
        // no match.
        Integer age = user.getAge();
        if (age == null) {
            return false;
        }

        try {
            // Splitting on 代 turns 20代 into [20] (ages 20 to 29), 20代以上 into [20, 以上] (20 and up),
            // and 20代以下 into [20, 以下] (29 and below). A non-numeric prefix throws, is logged and
            // falls through to false, as does any other suffix.
            String[] values = getGeneration().split("代");
            int generation = Integer.parseInt(values[0]);

            if (values.length == 1) {
                return generation <= age && age < generation + 10;
            } else if (values[1].equals(Generation.OVER)) {
                return generation <= age;
            } else if (values[1].equals(Generation.UNDER)) {
                return age < generation + 10;
            }
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
        return false;
    }

    public boolean matchArea(User user) {
        String area = getArea();
        if (area == null || area.isEmpty()) {
            return false;
        } else if (area.equals(Area.ALL) || area.equals(Area.ALL_AREA)) {
            return true;
        } else if (user == null) {
            return false;
        }

        // The region code is checked in two ways. First, an area equal to that code's label in
        // User.CityMap matches a single city. Then an area name matches when the code is in its
        // AREA_MAP list.
        String city = user.mRegion;
        if (area.equals(User.CityMap.get(city)) && User.CityMap.containsKey(city)) {
            return true;
        }

        switch (area) {
            case Area.NAKADOORI:
            case Area.HAMADOORI:
            case Area.AIDU:
                // ofNullable gives an empty stream for a missing list, so the count is then zero.
                return Stream.ofNullable(AREA_MAP.get(area))
                        .filter(s -> s != null && s.equals(city)).count() > 0;
        }

        return false;
    }

    /**
     * True only strictly between start and end, in the default time zone; if either date fails to
     * parse, the entry counts as out of period.
     */
    public boolean isInPeriod() {
        Calendar start = getStartDate();
        Calendar end = getEndDate();

        if (start == null || end == null) {
            return false;
        }

        Calendar now = Calendar.getInstance();
        return start.before(now) && now.before(end);
    }
}
