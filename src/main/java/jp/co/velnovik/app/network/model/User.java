/*
 * Describes an account holder as exchanged through Gson, and supplies code-to-label tables for
 * city, age band, gender and job, with lookups in both directions. Setting mRawPassword stores a
 * hash in the serialized password field, while the plain value stays in the observable. toString
 * serializes the object without its ObservableField fields. Helper getters derive a formatted
 * postal code, a city label, a birthday and a whole-year age from the raw string fields. Segment
 * reads mGender, mRegion and getAge when it matches audiences.
 */
package jp.co.velnovik.app.network.model;

import androidx.databinding.ObservableField;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.util.HashUtil;
import jp.co.velnovik.app.util.Logger;

public class User extends BaseModel {
    private static final String TAG = UserExclusionStrategy.class.getSimpleName();

    /**
     * Insertion order is kept, so iteration yields the codes as listed with ETC last. Keys are
     * City codes and values are display labels, which the reverse lookups below search linearly.
     */
    public static final Map<String, String> CityMap = new LinkedHashMap<String, String>() {
        {
            put(City.FUKUSHIMASHI, "福島市");
            put(City.DATESHI, "伊達市");
            put(City.KOORIMATI, "桑折町");
            put(City.KUNIMIMATI, "国見町");
            put(City.KAWAMATAMATI, "川俣町");
            put(City.KOORIYAMASHI, "郡山市");
            put(City.SUKAGAWASHI, "須賀川市");
            put(City.NIHONNMATSUSHI, "二本松市");
            put(City.TAMURASHI, "田村市");
            put(City.MOTOMIYASHI, "本宮市");
            put(City.OOTAMAMURA, "大玉村");
            put(City.KAGAMIISHIMATI, "鏡石町");
            put(City.TENNEIMURA, "天栄村");
            put(City.MIHARUMATI, "三春町");
            put(City.ONOMATI, "小野町");
            put(City.SHIRAKAWASHI, "白河市");
            put(City.NISHIGOUMURA, "西郷村");
            put(City.IZUMIZAKIMURA, "泉崎村");
            put(City.NAKAJIMAMURA, "中島村");
            put(City.YABUKIMATI, "矢吹町");
            put(City.TANAGURAMATI, "棚倉町");
            put(City.YAMATURIMATI, "矢祭町");
            put(City.HANAWAMATI, "塙町");
            put(City.SAMEGAWAMURA, "鮫川村");
            put(City.ISHIKAWAMATI, "石川町");
            put(City.TAMAKAWAMURA, "玉川村");
            put(City.HIRATAMURA, "平田村");
            put(City.ASAKAWAMATI, "浅川町");
            put(City.FURUDONOMATI, "古殿町");
            put(City.SOUMASHI, "相馬市");
            put(City.MINAMISOUMASHI, "南相馬市");
            put(City.SHINNTIMATI, "新地町");
            put(City.IITATEMURA, "飯舘村");
            put(City.HIRONOMATI, "広野町");
            put(City.NARAHAMATI, "楢葉町");
            put(City.TOMIOKAMATI, "富岡町");
            put(City.KAWAUTIMURA, "川内村");
            put(City.OOKUMAMATI, "大熊町");
            put(City.FUTABAMATI, "双葉町");
            put(City.NAMIEMATI, "浪江町");
            put(City.KATURAOMURA, "葛尾村");
            put(City.IWAKISHI, "いわき市");
            put(City.KITAKATASHI, "喜多方市");
            put(City.KITASHIOBARAMURA, "北塩原村");
            put(City.NISHIAIDUMATI, "西会津町");
            put(City.BANNDAIMATI, "磐梯町");
            put(City.INAWASHIROMATI, "猪苗代町");
            put(City.AIDUWAKAMATSUSHI, "会津若松市");
            put(City.AIDUBANNGEMATI, "会津坂下町");
            put(City.YUGAWAMURA, "湯川村");
            put(City.YANAIDUMATI, "柳津町");
            put(City.MISHIMAMATI, "三島町");
            put(City.KANEYAMAMATI, "金山町");
            put(City.SYOUWAMURA, "昭和村");
            put(City.AIDUMISATOMATI, "会津美里町");
            put(City.SHIMOGOUMATI, "下郷町");
            put(City.HINOEMATAMURA, "檜枝岐村");
            put(City.TADAMIMACHI, "只見町");
            put(City.MINAMIAIDUMATI, "南会津町");
            put(City.ETC, "その他");
        }
    };

    /**
     * Age-band keys mapped to labels, kept in display order.
     */
    public static final Map<String, String> AgeMap = new LinkedHashMap<String, String>() {
        {
            put("under", "10歳未満");
            put("10", "10代");
            put("20", "20代");
            put("30", "30代");
            put("40", "40代");
            put("50", "50代");
            put("60", "60代");
            put("over", "70歳以上");
        }
    };

    public static final Map<String, String> GenderMap = new LinkedHashMap<String, String>() {
        {
            put("male", "男性");
            put("female", "女性");
            put("other", "未選択");
        }
    };

    public static final Map<String, String> JobMap = new LinkedHashMap<String, String>() {
        {
            put("none", "未選択");
            put("office", "会社員");
            put("executive", "会社役員");
            put("public", "公務員");
            put("own", "自営業・自由業");
            put("home", "専業主婦・専業主夫");
            put("part", "パート・アルバイト");
            put("school", "学生");
            put("retire", "定年退職");
            put("etc", "その他");
        }
    };

    /**
     * Codes are strings compared with equals. The headings group them by the same three areas that
     * Segment.AREA_MAP uses.
     */
    public @interface City {
        //中通り
        String FUKUSHIMASHI = "101";
        String DATESHI = "102";
        String KOORIMATI = "103";
        String KUNIMIMATI = "104";
        String KAWAMATAMATI = "105";
        String KOORIYAMASHI = "106";
        String SUKAGAWASHI = "107";
        String NIHONNMATSUSHI = "108";
        String TAMURASHI = "109";
        String MOTOMIYASHI = "110";
        String OOTAMAMURA = "111";
        String KAGAMIISHIMATI = "112";
        String TENNEIMURA = "113";
        String MIHARUMATI = "114";
        String ONOMATI = "115";
        String SHIRAKAWASHI = "116";
        String NISHIGOUMURA = "117";
        String IZUMIZAKIMURA = "118";
        String NAKAJIMAMURA = "119";
        String YABUKIMATI = "120";
        String TANAGURAMATI = "121";
        String YAMATURIMATI = "122";
        String HANAWAMATI = "123";
        String SAMEGAWAMURA = "124";
        String ISHIKAWAMATI = "125";
        String TAMAKAWAMURA = "126";
        String HIRATAMURA = "127";
        String ASAKAWAMATI = "128";
        String FURUDONOMATI = "129";

        //浜通り
        String SOUMASHI = "230";
        String MINAMISOUMASHI = "231";
        String SHINNTIMATI = "232";
        String IITATEMURA = "233";
        String HIRONOMATI = "234";
        String NARAHAMATI = "235";
        String TOMIOKAMATI = "236";
        String KAWAUTIMURA = "237";
        String OOKUMAMATI = "238";
        String FUTABAMATI = "239";
        String NAMIEMATI = "240";
        String KATURAOMURA = "241";
        String IWAKISHI = "242";

        //会津
        String KITAKATASHI = "343";
        String KITASHIOBARAMURA = "344";
        String NISHIAIDUMATI = "345";
        String BANNDAIMATI = "346";
        String INAWASHIROMATI = "347";
        String AIDUWAKAMATSUSHI = "348";
        String AIDUBANNGEMATI = "349";
        String YUGAWAMURA = "350";
        String YANAIDUMATI = "351";
        String MISHIMAMATI = "352";
        String KANEYAMAMATI = "353";
        String SYOUWAMURA = "354";
        String AIDUMISATOMATI = "355";
        String SHIMOGOUMATI = "356";
        String HINOEMATAMURA = "357";
        String TADAMIMACHI = "358";
        String MINAMIAIDUMATI = "359";
        //etc
        String ETC = "etc";
    }

    public @interface Account {
        String APP = "app";
        String GUEST = "guest";
    }

    @SerializedName("account")
    public String mAccount;

    @SerializedName("userId")
    public String mUserId;

    @SerializedName("mailAddress")
    public String mMailAddress;

    @SerializedName("password")
    private String mPassword;

    /**
     * Each set also replaces mPassword with HashUtil.stringToMd5 of the value, so the hash follows
     * the last raw value set. A null value is passed on as null, not as the text null.
     */
    public final ObservableField<String> mRawPassword = new ObservableField<String>() {
        @Override
        public void set(String value) {
            mPassword = HashUtil.stringToMd5(Objects.toString(value, null));
            super.set(value);
        }
    };

    /**
     * Requires mPassword to be non-null, set either through mRawPassword or by deserialization;
     * otherwise this throws a NullPointerException.
     */
    public String getPasswordHash() {
        return mPassword.toLowerCase();
    }

    @SerializedName("firstName")
    public String mFirstName;

    @SerializedName("firstNameRuby")
    public String mFirstNameRuby;

    @SerializedName("lastName")
    public String mLastName;

    @SerializedName("lastNameRuby")
    public String mLastNameRuby;

    @SerializedName("nickname")
    public String mNickname;

    /**
     * Starts as a two-slot list of nulls, so both parts can be set by index before any value
     * exists.
     */
    @SerializedName("postalCode")
    public List<String> mPostalCode = new ArrayList<>(Arrays.asList(null, null));

    /**
     * Needs exactly two non-empty parts, else returns null. Each part is left-padded with spaces
     * to widths 3 and 4 but never cut, so parts 12 and 345 give " 12- 345".
     */
    public String getPostalCode() {
        if (mPostalCode == null || mPostalCode.size() != 2
                || Objects.toString(mPostalCode.get(0), "").isEmpty()
                || Objects.toString(mPostalCode.get(1), "").isEmpty()) {
            return null;
        }

        String[] arg = new String[]{Objects.toString(mPostalCode.get(0), ""), Objects.toString(mPostalCode.get(1), "")};
        return String.format(Locale.getDefault(), "%3s-%4s", arg[0], arg[1]);
    }

    @SerializedName("prefecture")
    public String mPrefecture;

    @SerializedName("city")
    public String mCity;

    @SerializedName("address")
    public String mAddress;

    @SerializedName("region")
    public String mRegion;

    /**
     * Returns the label for mCity; gives null for a missing or empty code, for ETC, and for any
     * code not in CityMap.
     */
    public String getCityName() {
        String city = mCity;
        if (city == null || city.isEmpty() || city.equals(City.ETC)) return null;
        return CityMap.get(mCity);
    }

    @SerializedName("gender")
    public String mGender;

    @SerializedName("birthday")
    public String mBirthday;

    /**
     * Tries slash separators first, then dot separators; a null or unparsable birthday gives null.
     */
    public Calendar getBirthday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(mBirthday));
            return calendar;
        } catch (Exception e) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf2.parse(mBirthday));
                return calendar;
            } catch (Exception e2) {
                return null;
            }
        }
    }

    public Integer getAge() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String nowYMD = format.format(Calendar.getInstance().getTime());
        try {
            // Both dates become yyyyMMdd numbers, and their difference divided by 10000 counts
            // full years. A month-day not yet reached makes the lower digits negative. For a year
            // gap of 30 with month-day 0315 now and 0401 at birth, 300000 - 86 = 299914, which
            // gives 29. A null birthday or any other character makes parsing fail, which is logged
            // and returns null.
            String birthdayYMD = mBirthday.replaceAll("/", "").replaceAll("\\.", "");
            long now = Long.parseLong(nowYMD);
            long old = Long.parseLong(birthdayYMD);
            return (int) ((now - old) / 10000);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }

        return null;
    }

    @SerializedName("phoneNumber")
    public String mPhoneNumber;

    @SerializedName("alertRegions")
    public List<String> mAlertRegions;

    @SerializedName("job")
    public String mJob;

    /**
     * Reverse lookup from label to code after removing every area_ prefix. Returns an empty string
     * when no label matches and throws on a null argument.
     */
    public static final String getCityName(String city) {
        String replaceStr = city.replace("area_", "");
        for (Map.Entry<String, String> c : CityMap.entrySet()) {
            if (c.getValue().equals(replaceStr)) {
                return c.getKey();
            }
        }
        return "";
    }

    /**
     * Label-to-key lookup; unmatched input, including null, gives an empty string.
     */
    public static final String getGenderKey(String gender) {
        for (Map.Entry<String, String> g : GenderMap.entrySet()) {
            if (g.getValue().equals(gender)) {
                return g.getKey();
            }
        }
        return "";
    }

    /**
     * Key-to-label lookup that returns the input itself when no key matches; the overload below
     * returns a supplied default instead.
     */
    public static final String getGenderValue(String gender) {
        for (Map.Entry<String, String> g : GenderMap.entrySet()) {
            if (g.getKey().equals(gender)) {
                return g.getValue();
            }
        }
        return gender;
    }

    public static final String getGenderValue(String gender, String defaultValue) {
        for (Map.Entry<String, String> g : GenderMap.entrySet()) {
            if (g.getKey().equals(gender)) {
                return g.getValue();
            }
        }
        return defaultValue;
    }

    /**
     * Same pattern as the gender lookups, applied to JobMap.
     */
    public static final String getJobKey(String job) {
        for (Map.Entry<String, String> j : JobMap.entrySet()) {
            if (j.getValue().equals(job)) {
                return j.getKey();
            }
        }
        return "";
    }

    public static final String getJobValue(String job) {
        for (Map.Entry<String, String> g : JobMap.entrySet()) {
            if (g.getKey().equals(job)) {
                return g.getValue();
            }
        }
        return job;
    }

    public static final String getJobValue(String job, String defaultValue) {
        for (Map.Entry<String, String> g : JobMap.entrySet()) {
            if (g.getKey().equals(job)) {
                return g.getValue();
            }
        }
        return defaultValue;
    }

    /**
     * Like getCityName(String) but without prefix removal; a null argument gives an empty string
     * instead of an exception.
     */
    public static final String getCityKey(String city) {
        for (Map.Entry<String, String> c : CityMap.entrySet()) {
            if (c.getValue().equals(city)) {
                return c.getKey();
            }
        }
        return "";
    }

    @SerializedName("married")
    public String mMarried;

    @SerializedName("other")
    public String mOther;

    /**
     * Serializes every field except those typed ObservableField, so the hashed password appears
     * under its JSON name and the raw password is left out. A new Gson instance is built on each
     * call.
     */
    @Override
    public String toString() {
        return new GsonBuilder()
                .setExclusionStrategies(new UserExclusionStrategy())
                .create()
                .toJson(User.this);
    }

    /**
     * Skips only fields declared as ObservableField and never skips whole classes.
     */
    private class UserExclusionStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaredClass() == ObservableField.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }
}
