/*
 * Keeps the device's push-notification setup in step with the user's settings: it creates one
 * Android notification channel, stores per-channel on/off flags in Preferences, and manages
 * Firebase Cloud Messaging topic subscriptions for areas and profile segments. Most topic methods
 * follow one sequence: load the previously saved topic value from Preferences, unsubscribe from
 * it, subscribe to the newly derived topic, then save the new value. Each "remove all" method
 * reverses that for every saved slot. Permission checks treat a missing setting as allowed.
 * Exceptions are logged through Logger and never passed to callers.
 */
package jp.co.velnovik.app.service.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.UserProfile;

public class NotificationChannelSettings {
    
    private static final String TAG = NotificationChannelSettings.class.getSimpleName();
    
    /**
     * Each constant holds three values. The id is the key in the saved push-notification map and
     * is also matched against the last path segment of topic names. The name is a display label,
     * and the flag says whether the user may turn the channel off. ALL_USER is the only constant
     * with that flag false.
     */
    public enum Channel {
        TOPICS_ALL("topics_all", "ニュース", true),
        INFO("info", "お知らせ", true),
        COUPON("coupon", "クーポン配布", true),
        UPDATE("update", "アプリバージョンアップ", true),
        ALL_USER("all_user", "緊急通知", false),
        ON_TIME_NEWS("on_time_news", "定時ニュース", true),
        ON_TIME_WEATHER("on_time_weather", "定時天気", true);
        
        private final String mId;
        private final String mName;
        private final boolean mIsConfigurable;
        
        Channel(String id, String name, boolean isConfigurable) {
            mId = id;
            mName = name;
            mIsConfigurable = isConfigurable;
        }
        
        public String getName() {
            return mName;
        }
        
        public String getId() {
            return mId;
        }
        
        public boolean isConfigurable() {
            return mIsConfigurable;
        }
        
        /**
         * Linear, case-sensitive search over all constants. An unknown id, including null, returns
         * null rather than throwing, so callers must handle a null result.
         */
        public static Channel getChannel(String id) {
            for (Channel value : values()) {
                if (value.getId().equals(id)) {
                    return value;
                }
            }
            return null;
        }
    }
    
    /**
     * Topic names passed to FirebaseMessaging. The *_ALL values are catch-all topics subscribed
     * next to the specific age, gender, job or area topic. The other age, gender and job values
     * are produced by the mapping methods below.
     */
    public static final String AREA_ALL = "area_all";
    public static final String AGE_ALL = "age_all";
    public static final String AGE_20 = "age_20";
    public static final String AGE_20_UNDER = "age_20_under";
    public static final String AGE_30 = "age_30";
    public static final String AGE_40 = "age_40";
    public static final String AGE_50 = "age_50";
    public static final String AGE_60 = "age_60";
    public static final String AGE_70_OVER = "age_70_over";
    public static final String GENDER_ALL = "gender_all";
    public static final String GENDER_ETC = "gender_etc";
    public static final String GENDER_MALE = "gender_male";
    public static final String GENDER_FEMALE = "gender_female";
    public static final String JOB_ALL = "job_all";
    public static final String JOB_OWN = "job_own";
    public static final String JOB_HOME = "job_home";
    public static final String JOB_OFFICE = "job_office";
    public static final String JOB_PART = "job_part";
    public static final String JOB_PUBLIC = "job_public";
    public static final String JOB_EXECUTIVE = "job_executive";
    public static final String JOB_RETIRE = "job_retire";
    public static final String JOB_SCHOOL = "job_school";
    public static final String JOB_ETC = "job_etc";
    
    
    /**
     * Package-private id and user-visible name of the single Android notification channel created
     * in createNotificationChannel.
     */
    static final String NOTIFICATION_ID = "notification";
    static final String NOTIFICATION_NAME = "プッシュ通知";
    
    /**
     * Prepended to a saved or new area value to form the alert topic; for example, area "x"
     * becomes the topic "alert_x".
     */
    public static final String SEGMENT_PUSH_AREA_PREFIX = "alert_";
    
    
    /**
     * Returns early when the NotificationManager is unavailable or a channel with NOTIFICATION_ID
     * already exists, so repeated calls create the channel only once. Any exception is logged and
     * swallowed.
     */
    public static void createNotificationChannel(Context context) {
        try {
            final var systemService = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (systemService == null) return;
            if (systemService.getNotificationChannel(NOTIFICATION_ID) != null) return;
            final var channel = new NotificationChannel(
                    NOTIFICATION_ID, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("");
            systemService.createNotificationChannel(channel);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    
    /**
     * Permission is opt-out. Channels that are not configurable are always permitted, and a
     * missing saved map or a missing entry for the channel id also yields true.
     */
    public static boolean isPermitted(Context context, Channel channel) {
        if (!channel.isConfigurable()) {
            return true;
        }
        final Preferences preferences = new Preferences(context);
        final Map<String, Boolean> map = preferences.loadPushNotifications();
        if (map == null) {
            return true;
        }
        final Boolean bool = map.get(channel.getId());
        // The Boolean is unboxed only when non-null; a null entry counts as permitted.
        return bool != null ? bool : true;
    }
    
    /**
     * The same check as isPermitted, keyed by a topic string. An empty topic name is permitted
     * without reading Preferences.
     */
    public static boolean isPermittedTopicName(Context context, String topicName) {
        if (topicName.isEmpty()) {
            return true;
        }
        final Preferences preferences = new Preferences(context);
        final Map<String, Boolean> map = preferences.loadPushNotifications();
        if (map == null) {
            return true;
        }
        // The last path segment of the topic name is the channel id
        final String[] splits = topicName.split("/");
        // Example: "/topics/coupon" splits into ["", "topics", "coupon"], so the lookup key is
        // "coupon". A bare id such as "topics_all" has no slash and is used whole.
        final Boolean bool = map.get(splits[splits.length - 1]);
        return bool != null ? bool : true;
    }
    
    /**
     * Read-modify-write on the saved map. A fresh HashMap is used when nothing was saved yet, and
     * entries for other channels are kept.
     */
    public static void setIsPermitted(Context context, Channel channel, boolean isPermitted) {
        final Preferences preferences = new Preferences(context);
        final Map<String, Boolean> map = Optional.ofNullable(preferences.loadPushNotifications())
                .orElseGet(HashMap::new);
        map.put(channel.getId(), isPermitted);
        preferences.savePushNotifications(map);
    }
    
    /**
     * The alert topic for slot index is changed only while the TOPICS_ALL channel is permitted.
     * Otherwise the old topic is only unsubscribed and the saved area is left unchanged. The
     * FirebaseMessaging calls return Tasks that are not awaited, so each catch here covers only
     * exceptions thrown while the calls are issued.
     */
    public static void setLAlertArea(Context context, String area, Integer index) {
        if (isPermittedTopicName(context, Channel.TOPICS_ALL.getId())) {
            try {
                Preferences preferences = new Preferences(context);
                final var oldArea = preferences.loadAlertArea(index);
                FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic(SEGMENT_PUSH_AREA_PREFIX + oldArea);
                
                // An empty area clears the subscription, but it is still saved, which replaces the
                // stored value with "".
                if (!area.isEmpty()) {
                    FirebaseMessaging.getInstance()
                            .subscribeToTopic(SEGMENT_PUSH_AREA_PREFIX + area);
                }
                preferences.saveAlertArea(area, index);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
        } else {
            try {
                Preferences preferences = new Preferences(context);
                final var oldArea = preferences.loadAlertArea(index);
                FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic(SEGMENT_PUSH_AREA_PREFIX + oldArea);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }
        }
    }
    
    /**
     * Works through slots 0 to 3 and unsubscribes each saved alert area, but leaves the saved
     * values in Preferences. The first exception stops the loop, so later slots are not processed.
     */
    public static void removeAllLAlertArea(Context context) {
        for (int i = 0; i < 4; i++) {
            try {
                Preferences preferences = new Preferences(context);
                final var oldArea = preferences.loadAlertArea(i);
                FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic(SEGMENT_PUSH_AREA_PREFIX + oldArea);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                return;
            }
        }
    }

    /**
     * Handles age, gender and job in that order, each in the same way: unsubscribe the saved
     * topic, subscribe the derived one, store it, then subscribe the matching *_ALL topic.
     * Everything runs in one try, so an exception in an earlier block, such as a null user, skips
     * the later blocks.
     */
    public static void setUserProfileTopic(Context context, User user) {
        try {
            Preferences preferences = new Preferences(context);
            
            String oldAge = preferences.loadAge();
            if (oldAge != null && !oldAge.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldAge);
            }
            String age = getAgeTopicName(user.mBirthday);
            // When no age topic can be derived, nothing is saved, so the old value stays in
            // Preferences even though it was just unsubscribed.
            if (age != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(age);
                preferences.saveAge(age);
            }
            FirebaseMessaging.getInstance().subscribeToTopic(NotificationChannelSettings.AGE_ALL);
            
            String oldGender = preferences.loadGender();
            if (oldGender != null && !oldGender.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldGender);
            }
            // A null gender gives no specific gender topic, but the catch-all and job topics are
            // still set.
            String gender = getGenderTopicName(user.mGender);
            if (gender != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(gender);
                preferences.saveGender(gender);
            }
            FirebaseMessaging.getInstance()
                    .subscribeToTopic(NotificationChannelSettings.GENDER_ALL);
            
            String oldJob = preferences.loadJob();
            if (oldJob != null && !oldJob.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldJob);
            }
            // getJobTopicName returns "" rather than null. The empty value is still saved, so a
            // later call skips its unsubscribe.
            String job = getJobTopicName(user.mJob);
            if (!job.isEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic(job);
            }
            preferences.saveJob(job);
            FirebaseMessaging.getInstance().subscribeToTopic(NotificationChannelSettings.JOB_ALL);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    
    /**
     * Unsubscribes the three catch-all topics first, then each saved specific topic. Each saved
     * value is reset to "" after its unsubscribe, and setUserProfileTopic skips empty values on
     * its next run.
     */
    public static void removeAllUserProfileTopic(Context context) {
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationChannelSettings.AGE_ALL);
            FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic(NotificationChannelSettings.GENDER_ALL);
            FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationChannelSettings.JOB_ALL);
            
            Preferences preferences = new Preferences(context);
            String oldAge = preferences.loadAge();
            if (oldAge != null && !oldAge.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldAge);
                preferences.saveAge("");
            }
            String oldGender = preferences.loadGender();
            if (oldGender != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldGender);
                preferences.saveGender("");
            }
            String oldJob = preferences.loadJob();
            if (!oldJob.isEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(oldJob);
                preferences.saveJob("");
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    
    /**
     * Null or empty birthdays give null. Otherwise the bucket string from UserProfile.calculateAge
     * picks the topic: for example, "30" gives AGE_30, both "10" and "under" give AGE_20_UNDER,
     * and any unlisted bucket gives null.
     */
    public static String getAgeTopicName(String birthdayText) {
        if (birthdayText == null) {
            return null;
        }
        if (birthdayText.isEmpty()) {
            return null;
        }
        
        String age = UserProfile.calculateAge(birthdayText);
        switch (age) {
            case "10":
            case "under":
                return NotificationChannelSettings.AGE_20_UNDER;
            case "20":
                return NotificationChannelSettings.AGE_20;
            case "30":
                return NotificationChannelSettings.AGE_30;
            case "40":
                return NotificationChannelSettings.AGE_40;
            case "50":
                return NotificationChannelSettings.AGE_50;
            case "60":
                return NotificationChannelSettings.AGE_60;
            case "over":
                return NotificationChannelSettings.AGE_70_OVER;
            default:
                return null;
        }
    }
    
    public static String getGenderTopicName(String gender) {
        // Strings are matched exactly. A null gender gives null, and anything other than the two
        // listed values maps to GENDER_ETC.
        if (gender == null) {
            return null;
        }
        switch (gender) {
            case "女性":
                return NotificationChannelSettings.GENDER_FEMALE;
            case "男性":
                return NotificationChannelSettings.GENDER_MALE;
            default:
                return NotificationChannelSettings.GENDER_ETC;
        }
    }
    
    /**
     * Unlike the age and gender mappers, this returns "" (never null) for a null or unrecognised
     * job, so callers test isEmpty instead of null.
     */
    public static String getJobTopicName(String job) {
        String jobTopic = "";
        if (job != null) {
            switch (job) {
                case "自営業・自由業":
                    jobTopic = NotificationChannelSettings.JOB_OWN;
                    
                    break;
                case "専業主婦・専業主夫":
                    jobTopic = NotificationChannelSettings.JOB_HOME;
                    
                    break;
                case "公務員":
                    jobTopic = NotificationChannelSettings.JOB_PUBLIC;
                    
                    break;
                case "会社員":
                    jobTopic = NotificationChannelSettings.JOB_OFFICE;
                    
                    break;
                case "パート・アルバイト":
                    jobTopic = NotificationChannelSettings.JOB_PART;
                    
                    break;
                case "学生":
                    jobTopic = NotificationChannelSettings.JOB_SCHOOL;
                    
                    break;
                case "会社役員":
                    jobTopic = NotificationChannelSettings.JOB_EXECUTIVE;
                    
                    break;
                case "定年退職":
                    jobTopic = NotificationChannelSettings.JOB_RETIRE;
                    
                    break;
                case "その他":
                    jobTopic = NotificationChannelSettings.JOB_ETC;
                    
                    break;
                default:
                    break;
            }
        }
        return jobTopic;
    }
    
    /**
     * Uses the "on_time_" prefix and, unlike setLAlertArea, checks no channel permission and does
     * not test area for emptiness. Example: slot 1 saved as "a" with new area "b" unsubscribes
     * "on_time_a", subscribes "on_time_b" and stores "b" in slot 1.
     */
    public static void setOnTimeArea(Context context, String area, Integer index) {
        try {
            Preferences preferences = new Preferences(context);
            final var oldArea = preferences.loadOnTimeArea(index);
            FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("on_time_" + oldArea);
            
            FirebaseMessaging.getInstance()
                    .subscribeToTopic("on_time_" + area);
            preferences.saveOnTimeArea(area, index);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    
    /**
     * Works through slots 0 to 3. Only non-empty saved areas are unsubscribed and then reset to
     * "". The first exception ends the whole loop.
     */
    public static void removeAllOnTimeArea(Context context) {
        for (int i = 0; i < 4; i++) {
            try {
                Preferences preferences = new Preferences(context);
                final var oldArea = preferences.loadOnTimeArea(i);
                if (!oldArea.isEmpty()) {
                    FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic("on_time_" + oldArea);
                    preferences.saveOnTimeArea("", i);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                return;
            }
        }
    }
    
    /**
     * The old segment area is unsubscribed and its slot cleared by saving null. The slot is filled
     * again only when user is non-null and has a non-empty mCity, so otherwise it stays null.
     * AREA_ALL is subscribed whenever no exception happened earlier.
     */
    public static void setSegmentArea(Context context, User user, Integer index) {
        try {
            Preferences preferences = new Preferences(context);
            final var oldArea = preferences.loadSegmentArea(index);
            if (oldArea != null) {
                FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic("area_" + oldArea);
                // Clearing before the new subscribe means the slot still ends up cleared when the
                // user has no city.
                preferences.saveSegmentArea(null, index);
            }
            if (user != null && !user.mCity.isEmpty()) {
                FirebaseMessaging.getInstance()
                        .subscribeToTopic("area_" + user.mCity);
                preferences.saveSegmentArea(user.mCity, index);
            }
            FirebaseMessaging.getInstance().subscribeToTopic(NotificationChannelSettings.AREA_ALL);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    
    /**
     * Same slot loop as removeAllOnTimeArea, but with the "area_" prefix. AREA_ALL is not
     * unsubscribed here.
     */
    public static void removeAllSegmentArea(Context context) {
        for (int i = 0; i < 4; i++) {
            try {
                Preferences preferences = new Preferences(context);
                final var oldArea = preferences.loadSegmentArea(i);
                if (!oldArea.isEmpty()) {
                    FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic("area_" + oldArea);
                    preferences.saveSegmentArea("", i);
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
                return;
            }
        }
    }
}
