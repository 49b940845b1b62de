// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: its data manager and server in one.
package jp.co.ixvomex.retsta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.data.Message;
import jp.co.ixvomex.retsta.data.PackageNotice;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared manager. It keeps users, linkages, coupons, stamps, QR cards, points and counters in
 * the app's files (retsta.json) and serves masters, CMS items, packages and settings from its seed
 * files under /retsta/ on the class path. Answers come on the main thread; onError(null) means no
 * connection.
 */
public class ReTSTADataManager {

    public interface ApiResult<T> {
        void onSuccess(T result);

        void onError(ApiResponse error);
    }

    private static final Gson GSON = new Gson();
    private static final long TOKEN_LIFETIME = 24L * 60 * 60 * 1000;
    private static ReTSTADataManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom mRandom = new SecureRandom();
    private File mFile;
    private State mState = new State();
    private Retrofit mRetrofit;

    public static synchronized ReTSTADataManager getInstance(Context context) {
        if (sInstance == null) sInstance = new ReTSTADataManager();
        if (context != null) sInstance.open(context);
        return sInstance;
    }

    /** Loads the state of this app's files (a new files directory, e.g. in tests, starts afresh). */
    private synchronized void open(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "retsta.json");
        if (file.equals(mFile)) return;
        mFile = file;
        mState = new State();
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                mState = GSON.fromJson(reader, State.class);
            } catch (Exception e) {
                mState = new State();
            }
        }
    }

    // ---- session ----

    public synchronized String getUserKey() {
        return mState.current;
    }

    public synchronized String getUserAccessToken() {
        return mState.token;
    }

    /** Creates a user (with an optional first linkage) and makes it the current one. */
    public void registerUser(Context context, Linkage linkage, ApiResult<UserInfo> result) {
        answer(result, () -> {
            if (linkage != null) checkLinkageFree(linkage.mLinkageType, linkage.mLinkageId, null);
            User user = new User();
            user.key = randomHex(16);
            if (linkage != null) user.linkages.add(linkage);
            mState.users.put(user.key, user);
            return startSession(user);
        });
    }

    public void loginUser(Context context, String userKey, ApiResult<UserInfo> result) {
        answer(result, () -> {
            User user = userKey == null ? null : mState.users.get(userKey);
            if (user == null) throw new Fail(404, "user not found");
            return startSession(user);
        });
    }

    /** Deletes the current user; the key stays readable until another user signs in. */
    public void removeUser(Context context, ApiResult<Void> result) {
        answer(result, () -> {
            mState.users.remove(user().key);
            return null;
        });
    }

    // ---- linkages ----

    public void fetchLinkage(Context context, String type, String id, ApiResult<Linkage[]> result) {
        answer(result, () -> filter(user().linkages, l -> matches(type, l.mLinkageType) && matches(id, l.mLinkageId))
                .toArray(new Linkage[0]));
    }

    /** Stores data (JSON text, or an object whose toString or Gson form is JSON) as the user's linkage of that type. */
    public void saveLinkage(Context context, String type, String id, Object data, ApiResult<Linkage> result) {
        answer(result, () -> {
            User user = user();
            if (type == null || id == null) throw new Fail(400, "type and id are required");
            checkLinkageFree(type, id, user);
            user.linkages.removeIf(l -> type.equals(l.mLinkageType));
            Linkage linkage = new Linkage();
            linkage.mLinkageType = type;
            linkage.mLinkageId = id;
            linkage.mLinkageData = toJson(data);
            user.linkages.add(linkage);
            return linkage;
        });
    }

    public void removeLinkage(Context context, String type, ApiResult<Void> result) {
        answer(result, () -> {
            if (!user().linkages.removeIf(l -> Objects.equals(type, l.mLinkageType))) throw new Fail(404, "no linkage");
            return null;
        });
    }

    /** Signs in as the owner of the linkage (e.g. for a password reset by mail). */
    public void loginLinkage(Context context, String type, String id, ApiResult<LinkageLogin> result) {
        loginLinkage(context, type, id, null, result);
    }

    /** Signs in as the owner of the linkage; a non-null password (MD5 hex) must equal the one in its data. */
    public void loginLinkage(Context context, String type, String id, String password, ApiResult<LinkageLogin> result) {
        answer(result, () -> {
            for (User user : mState.users.values()) {
                for (Linkage l : user.linkages) {
                    if (!Objects.equals(type, l.mLinkageType) || !Objects.equals(id, l.mLinkageId)) continue;
                    Map<?, ?> data = GSON.fromJson(Objects.toString(l.mLinkageData, "{}"), Map.class);
                    if (password != null && !password.equalsIgnoreCase(String.valueOf(data.get("password")))) {
                        throw new Fail(401, "wrong password");
                    }
                    startSession(user);
                    LinkageLogin login = new LinkageLogin();
                    login.mUserKey = user.key;
                    login.mAccessToken = mState.token;
                    return login;
                }
            }
            throw new Fail(404, "linkage not found");
        });
    }

    // ---- contents ----

    public void fetchAppSettings(Context context, ApiResult<AppSettings[]> result) {
        answer(result, () -> seed("settings", AppSettings[].class));
    }

    public void fetchCms(Context context, String path, String key, String platform, String category, String tag,
                         String status, ApiResult<List<Map<String, Cms[]>>> result) {
        fetchCms(context, path, key, platform, category, tag, status, null, result);
    }

    /**
     * CMS items filtered by path (collection), key, platform, category and tag (null: any); status "publish"
     * keeps published items already issued; limit caps each platform's list, newest first.
     */
    public void fetchCms(Context context, String path, String key, String platform, String category, String tag,
                         String status, String limit, ApiResult<List<Map<String, Cms[]>>> result) {
        answer(result, () -> {
            int max = limit == null ? Integer.MAX_VALUE : number(limit);
            Map<String, List<Cms>> byPlatform = new LinkedHashMap<>();
            if (platform != null) byPlatform.put(platform, new ArrayList<>());
            for (Cms cms : newestFirst(cms(status))) {
                if (!matches(path, cms.mCmsPath) || !matches(key, cms.mCmsKey) || !matches(platform, cms.mCmsPlatform)
                        || !matches(category, cms.mCmsCategory) || !matches(tag, cms.mCmsTag)) continue;
                List<Cms> list = byPlatform.computeIfAbsent(cms.mCmsPlatform, p -> new ArrayList<>());
                if (list.size() < max) list.add(cms);
            }
            Map<String, Cms[]> map = new LinkedHashMap<>();
            byPlatform.forEach((p, list) -> map.put(p, list.toArray(new Cms[0])));
            return Collections.singletonList(map);
        });
    }

    /** The named package (e.g. "top") read as the caller's class. */
    public <T> void fetchPackageHome(Context context, String name, ApiResult<T> result, Class<T> cls) {
        answer(result, () -> GSON.fromJson(entry("package_home", name), cls));
    }

    /** Published android items of the "info" collection and the messages issued so far. */
    public void fetchPackageNotice(Context context, ApiResult<PackageNotice> result) {
        answer(result, () -> {
            PackageNotice notice = new PackageNotice();
            notice.mInfo = filter(cms("publish"), c -> "info".equals(c.mCmsPath) && "android".equals(c.mCmsPlatform))
                    .toArray(new Cms[0]);
            notice.mMessage = messages().toArray(new Message[0]);
            return notice;
        });
    }

    /** Messages issued so far, newest first: page (from 1) of limit items. */
    public void getMessage(Context context, String page, String limit, ApiResult<Message[]> result) {
        answer(result, () -> {
            List<Message> all = messages();
            int size = number(limit);
            int from = Math.min(all.size(), (number(page) - 1) * size);
            return all.subList(from, Math.min(all.size(), from + size)).toArray(new Message[0]);
        });
    }

    /** A general master ("program", "announcer") read as the caller's class. */
    public <T> void fetchGeneralMaster(Context context, String key, Class<T> cls, ApiResult<T> result) {
        answer(result, () -> GSON.fromJson(entry("general_master", key), cls));
    }

    // ---- coupons ----

    public void fetchCoupons(Context context, ApiResult<Coupon[]> result) {
        answer(result, () -> user().coupons.toArray(new Coupon[0]));
    }

    /** Records one use of a held coupon within its period and use limit. */
    public void useCoupon(Context context, String couponKey, ApiResult<Coupon> result) {
        answer(result, () -> {
            Coupon coupon = first(user().coupons, c -> c.mCouponKey.equals(couponKey));
            CouponMaster master = first(Arrays.asList(seed("coupon_master", CouponMaster[].class)),
                    m -> m.mCouponKey.equals(couponKey));
            if (coupon == null || master == null) throw new Fail(404, "coupon not held");
            checkPeriod(master.mStartDt, master.mEndDt);
            if (coupon.mIsUsed) throw new Fail(500, "coupon already used");
            coupon.mUseCount++;
            coupon.mUsedDt = now();
            coupon.mIsUsed = coupon.mUseCount >= Math.max(1, master.mUseLimit);
            return coupon;
        });
    }

    /** Coupon masters filtered by the non-null arguments (offset and limit page them); refreshes getCouponMaster and getShopMaster. */
    public void fetchCouponMaster(Context context, String couponKey, String category, String shopKey, String isActive,
                                  String isPickup, String offset, String limit, ApiResult<CouponMaster[]> result) {
        answer(result, () -> {
            List<CouponMaster> list = page(filter(Arrays.asList(seed("coupon_master", CouponMaster[].class)),
                    m -> matches(couponKey, m.mCouponKey) && matches(category, m.mCouponCategory)
                            && matches(shopKey, m.mShopKey) && matches(isActive, m.mIsActive)
                            && matches(isPickup, m.mIsPickup)), offset, limit);
            mState.couponMaster = list.toArray(new CouponMaster[0]);
            mState.shopMaster = seed("shop_master", ShopMaster[].class);
            return mState.couponMaster;
        });
    }

    public synchronized CouponMaster[] getCouponMaster() {
        return mState.couponMaster;
    }

    public synchronized ShopMaster[] getShopMaster() {
        return mState.shopMaster;
    }

    // ---- stamp cards ----

    public void fetchStamps(Context context, ApiResult<StampCard[]> result) {
        answer(result, () -> user().stamps.toArray(new StampCard[0]));
    }

    /**
     * Stamp card masters filtered by key and name, by a period overlapping [from, to] and by use
     * date (null: any; offset and limit page them); refreshes getStampCardMaster.
     */
    public void fetchStampCardMaster(Context context, String stampCardKey, String name, String from, String to,
                                     String useDate, String offset, String limit, ApiResult<StampCardMaster[]> result) {
        answer(result, () -> {
            mState.stampCardMaster = page(filter(Arrays.asList(seed("stamp_card_master", StampCardMaster[].class)),
                    m -> matches(stampCardKey, m.mStampCardKey) && matches(name, m.mStampCardName)
                            && (to == null || m.mStartDt.compareTo(to) <= 0) && (from == null || m.mEndDt.compareTo(from) >= 0)
                            && matches(useDate, m.mStampCardUseDate)), offset, limit)
                    .toArray(new StampCardMaster[0]);
            return mState.stampCardMaster;
        });
    }

    public synchronized StampCardMaster[] getStampCardMaster() {
        return mState.stampCardMaster;
    }

    // ---- QR cards and codes ----

    public void fetchQrCard(Context context, ApiResult<QrCard[]> result) {
        answer(result, () -> user().qrCards.toArray(new QrCard[0]));
    }

    /** QR card masters filtered by key and type (limit caps them); refreshes getQrCardMaster. */
    public void fetchQrCardMaster(Context context, String qrCardKey, String qrCardType, String limit,
                                  ApiResult<QrCardMaster[]> result) {
        answer(result, () -> {
            mState.qrCardMaster = page(filter(Arrays.asList(seed("qr_card_master", QrCardMaster[].class)),
                    m -> matches(qrCardKey, m.mQrCardKey) && matches(qrCardType, m.mQrCardType)), null, limit)
                    .toArray(new QrCardMaster[0]);
            return mState.qrCardMaster;
        });
    }

    public synchronized QrCardMaster[] getQrCardMaster() {
        return mState.qrCardMaster;
    }

    /**
     * Applies a code. "qrcard|key|-|cell" reads a cell of the user's QR card; other codes come from
     * the code master and grant points or a stamp. Errors: 404 unknown code, 405/406 before/after
     * the period, 500 already used, 501 quota reached, 502 the sponsor's data consent withdrawn.
     * A sponsor code answers only the sponsor until agreement is "true".
     */
    public void useQrCode(Context context, String code, String agreement, ApiResult<QrCodeUseResponse> result) {
        answer(result, () -> {
            User user = user();
            String[] parts = code.split("\\|", -1);
            if (parts.length == 4 && parts[0].equals("qrcard")) return readQrCardCell(user, parts[1], parts[3]);
            QrCode qr = first(Arrays.asList(seed("qr_codes", QrCode[].class)), q -> q.code.equals(code));
            if (qr == null) throw new Fail(404, "unknown code");
            checkPeriod(qr.start_dt, qr.end_dt);
            if (user.usedCodes.contains(code)) throw new Fail(500, "already used");
            int uses = mState.codeUses.getOrDefault(code, 0);
            if (qr.quota > 0 && uses >= qr.quota) throw new Fail(501, "quota reached");
            QrCodeUseResponse response = new QrCodeUseResponse();
            if (qr.sponsor != null) {
                if (qr.sponsor_withdrawn) throw new Fail(502, "consent withdrawn");
                String sponsor = qr.sponsor.mSponsorData.mName;
                if (!user.sponsors.contains(sponsor)) {
                    if (!"true".equals(agreement)) {
                        response.mSponsor = qr.sponsor;
                        return response;
                    }
                    user.sponsors.add(sponsor);
                }
            }
            user.usedCodes.add(code);
            mState.codeUses.put(code, uses + 1);
            user.points += qr.point;
            StampCard card = qr.stamp_card_key == null ? null : first(user.stamps, s -> s.mStampCardKey.equals(qr.stamp_card_key));
            if (card != null && card.mStampCount < card.mStampMax) card.mStampCount++;
            response.mQrcodeTitle = qr.title;
            response.mQrcodeImg = qr.img;
            response.mQrcodeDetail = qr.detail;
            response.mRedirectUrl = qr.redirect_url;
            return response;
        });
    }

    private QrCodeUseResponse readQrCardCell(User user, String cardKey, String cellCode) throws Fail {
        QrCard card = first(user.qrCards, c -> c.mQrCardKey.equals(cardKey));
        QrCardMaster master = first(Arrays.asList(seed("qr_card_master", QrCardMaster[].class)), m -> m.mQrCardKey.equals(cardKey));
        if (card == null || master == null) throw new Fail(404, "card not held");
        checkPeriod(master.mStartDt, master.mEndDt);
        QrCard.QrCardCell.Cell cell = first(card.mQrCardCell.mCell, c -> c.mCode.equals(cellCode));
        if (cell == null) throw new Fail(404, "unknown cell");
        if ("true".equals(cell.mIsPush)) throw new Fail(500, "already read");
        if ("card".equals(master.mQrCardType) && first(card.mQrCardCell.mCell, c -> !"true".equals(c.mIsPush)) != cell) {
            throw new Fail(404, "cells go in order");
        }
        cell.mIsPush = "true";
        QrCodeUseResponse response = new QrCodeUseResponse();
        response.mQrcodeTitle = master.mQrCardName;
        response.mQrcodeImg = "";
        response.mQrcodeDetail = filter(card.mQrCardCell.mCell, c -> "true".equals(c.mIsPush)).size()
                + " / " + card.mQrCardCell.mCell.size();
        response.mRedirectUrl = "";
        return response;
    }

    // ---- points and ads ----

    public void fetchPoint(Context context, ApiResult<Point> result) {
        answer(result, () -> {
            Point point = new Point();
            point.mTotal = user().points;
            return point;
        });
    }

    public void advertiseImpression(Context context, String key, ApiResult<Void[]> result) {
        answer(result, () -> count(mState.impressions, key));
    }

    public void advertiseClick(Context context, String key, ApiResult<Void[]> result) {
        answer(result, () -> count(mState.clicks, key));
    }

    private Void[] count(Map<String, Integer> counts, String key) throws Fail {
        if (key == null || key.isEmpty()) throw new Fail(400, "no key");
        counts.merge(key, 1, Integer::sum);
        return new Void[0];
    }

    // ---- the app's API ----

    /**
     * A Retrofit proxy of the app's API. The base URL is the system property
     * retsta.api.base_url, else api.base_url of /retsta/retsta.properties. With withToken the
     * access token goes in an Authorization header. Callbacks run on the main thread.
     */
    public synchronized <T> T getService(Context context, Class<T> service, boolean withToken) {
        if (mRetrofit == null) {
            Properties settings = new Properties();
            try (InputStream in = getClass().getResourceAsStream("/retsta/retsta.properties")) {
                settings.load(in);
            } catch (Exception e) {
                // the default below stays
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("retsta.api.base_url", settings.getProperty("api.base_url", "http://127.0.0.1:18080/")))
                    .client(new OkHttpClient())
                    .callbackExecutor(mHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        if (!withToken) return mRetrofit.create(service);
        String token = Objects.toString(getUserAccessToken(), "");
        return mRetrofit.newBuilder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                .header("Authorization", "Bearer " + token).build()))
                        .build())
                .build().create(service);
    }

    // ---- internals ----

    private interface Op<T> {
        T run() throws Fail;
    }

    private static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Runs op on the state, saves it and answers on the main thread. */
    private <T> void answer(ApiResult<T> result, Op<T> op) {
        T value;
        ApiResponse error = null;
        synchronized (this) {
            try {
                value = op.run();
                save();
            } catch (Fail f) {
                value = null;
                error = new ApiResponse(f.code, f.getMessage());
            } catch (RuntimeException e) {
                Log.w("ReTSTA", "request failed", e);
                value = null;
                error = new ApiResponse(-1, null);
            }
        }
        final T answer = value;
        final ApiResponse failure = error;
        mHandler.post(() -> {
            if (failure == null) {
                result.onSuccess(answer);
            } else {
                result.onError(failure.mCode < 0 ? null : failure);
            }
        });
    }

    private void save() {
        if (mFile == null) return;
        try (Writer writer = new FileWriter(mFile)) {
            GSON.toJson(mState, writer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current user: 401 when there is none, 403 when the token is stale. */
    private User user() throws Fail {
        User user = mState.current == null ? null : mState.users.get(mState.current);
        if (user == null) throw new Fail(401, "no user");
        if (!Objects.equals(user.token, mState.token) || System.currentTimeMillis() - user.tokenTime > TOKEN_LIFETIME) {
            throw new Fail(403, "token expired");
        }
        return user;
    }

    /** Makes the user current with a new token and hands out what is due. */
    private UserInfo startSession(User user) {
        user.token = randomHex(32);
        user.tokenTime = System.currentTimeMillis();
        mState.current = user.key;
        mState.token = user.token;
        UserInfo info = new UserInfo();
        info.mUserKey = user.key;
        info.mAccessToken = user.token;
        String now = now();
        for (CouponMaster m : seed("coupon_master", CouponMaster[].class)) {
            if (!"true".equals(m.mIsActive) || !inPeriod(m.mStartDt, m.mEndDt, now)
                    || first(user.coupons, c -> c.mCouponKey.equals(m.mCouponKey)) != null) continue;
            Coupon coupon = new Coupon();
            coupon.mId = randomHex(8);
            coupon.mCouponKey = m.mCouponKey;
            coupon.mCreatedDt = now;
            user.coupons.add(coupon);
            UserInfo.Coupon granted = new UserInfo.Coupon();
            granted.mCouponKey = m.mCouponKey;
            info.mCouponList.add(granted);
        }
        for (StampCardMaster m : seed("stamp_card_master", StampCardMaster[].class)) {
            if (!inPeriod(m.mStartDt, m.mEndDt, now) || first(user.stamps, s -> s.mStampCardKey.equals(m.mStampCardKey)) != null) {
                continue;
            }
            StampCard card = new StampCard();
            card.mId = randomHex(8);
            card.mStampCardKey = m.mStampCardKey;
            card.mStampMax = m.mStampMax;
            user.stamps.add(card);
            UserInfo.StampCard granted = new UserInfo.StampCard();
            granted.mStampCardKey = m.mStampCardKey;
            info.mStampCardList.add(granted);
        }
        for (QrCardMaster m : seed("qr_card_master", QrCardMaster[].class)) {
            if (!inPeriod(m.mStartDt, m.mEndDt, now) || first(user.qrCards, c -> c.mQrCardKey.equals(m.mQrCardKey)) != null) {
                continue;
            }
            QrCard card = new QrCard();
            card.mId = randomHex(8);
            card.mQrCardKey = m.mQrCardKey;
            card.mQrCardCell = new QrCard.QrCardCell();
            card.mQrCardCell.mCell = new ArrayList<>();
            for (String code : m.mCellCodes) {
                QrCard.QrCardCell.Cell cell = new QrCard.QrCardCell.Cell();
                cell.mCode = code;
                cell.mIsPush = "false";
                card.mQrCardCell.mCell.add(cell);
            }
            user.qrCards.add(card);
        }
        String today = now.substring(0, 10);
        Object bonus = seed("settings", AppSettings[].class)[0].mApp.get("point").get("login_bonus");
        if (!today.equals(user.bonusDay) && bonus instanceof Double) {
            user.bonusDay = today;
            UserInfo.Point point = new UserInfo.Point();
            point.mGiftTitle = "ログインボーナス";
            point.mGiftImg = "";
            point.mPointCount = ((Double) bonus).intValue();
            user.points += point.mPointCount;
            info.mPointList.add(point);
        }
        return info;
    }

    /** 409 when another user than owner already holds the linkage. */
    private void checkLinkageFree(String type, String id, User owner) throws Fail {
        for (User user : mState.users.values()) {
            if (user != owner && first(user.linkages, l -> Objects.equals(type, l.mLinkageType) && Objects.equals(id, l.mLinkageId)) != null) {
                throw new Fail(409, "linkage held by another user");
            }
        }
    }

    private static String toJson(Object data) {
        if (data == null) return null;
        String text = data.toString();
        return text.startsWith("{") || text.startsWith("[") || data instanceof String ? text : GSON.toJson(data);
    }

    private List<Cms> cms(String status) throws Fail {
        String now = now();
        return filter(Arrays.asList(seed("cms", Cms[].class)),
                c -> !"publish".equals(status) || "publish".equals(c.mProcessStatus) && Objects.toString(c.mIssueDt, "").compareTo(now) <= 0);
    }

    private List<Message> messages() {
        String now = now();
        return newestFirst(filter(Arrays.asList(seed("messages", Message[].class)), m -> m.mIssue_dt.compareTo(now) <= 0));
    }

    private static <T> List<T> newestFirst(List<T> items) {
        List<T> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> issue(b).compareTo(issue(a)));
        return sorted;
    }

    private static String issue(Object item) {
        return Objects.toString(item instanceof Cms ? ((Cms<?>) item).mIssueDt : ((Message) item).mIssue_dt, "");
    }

    private static <T> List<T> page(List<T> items, String offset, String limit) throws Fail {
        int from = Math.min(items.size(), offset == null ? 0 : number(offset));
        int to = limit == null ? items.size() : Math.min(items.size(), from + number(limit));
        return items.subList(from, to);
    }

    private static int number(String text) throws Fail {
        try {
            int n = Integer.parseInt(text);
            if (n >= 0) return n;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail(400, "not a count: " + text);
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    private static <T> List<T> filter(List<T> items, Predicate<T> test) {
        List<T> out = new ArrayList<>();
        for (T item : items) if (test.test(item)) out.add(item);
        return out;
    }

    private static <T> T first(List<T> items, Predicate<T> test) {
        for (T item : items) if (test.test(item)) return item;
        return null;
    }

    private static void checkPeriod(String start, String end) throws Fail {
        String now = now();
        if (start != null && now.compareTo(start) < 0) throw new Fail(405, "not started");
        if (end != null && now.compareTo(end) > 0) throw new Fail(406, "ended");
    }

    private static boolean inPeriod(String start, String end, String now) {
        return (start == null || now.compareTo(start) >= 0) && (end == null || now.compareTo(end) <= 0);
    }

    /** Now in Tokyo, as "yyyy-MM-dd HH:mm:ss". */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return format.format(new Date());
    }

    private String randomHex(int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) text.append(String.format("%02x", mRandom.nextInt(256)));
        return text.toString();
    }

    private JsonElement entry(String file, String name) throws Fail {
        JsonElement element = seed(file, JsonObject.class).get(name);
        if (element == null) throw new Fail(404, name + " not found");
        return element;
    }

    private <T> T seed(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/retsta/" + name + ".json"),
                StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (Exception e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    /** What the server side keeps. */
    private static class State {
        String current;
        String token;
        Map<String, User> users = new LinkedHashMap<>();
        Map<String, Integer> impressions = new HashMap<>();
        Map<String, Integer> clicks = new HashMap<>();
        Map<String, Integer> codeUses = new HashMap<>();
        CouponMaster[] couponMaster = new CouponMaster[0];
        ShopMaster[] shopMaster = new ShopMaster[0];
        StampCardMaster[] stampCardMaster = new StampCardMaster[0];
        QrCardMaster[] qrCardMaster = new QrCardMaster[0];
    }

    private static class User {
        String key;
        String token;
        long tokenTime;
        int points;
        String bonusDay;
        List<Linkage> linkages = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<StampCard> stamps = new ArrayList<>();
        List<QrCard> qrCards = new ArrayList<>();
        Set<String> usedCodes = new HashSet<>();
        Set<String> sponsors = new HashSet<>();
    }

    /** A code of the seed qr_codes.json. */
    private static class QrCode {
        String code;
        String title;
        String img;
        String detail;
        String redirect_url;
        String start_dt;
        String end_dt;
        int quota;
        int point;
        String stamp_card_key;
        QrCodeUseResponse.Sponsor sponsor;
        boolean sponsor_withdrawn;
    }
}
