/*
 * Recognises app-related URLs by domain and rewrites them before they are opened. Web and
 * official-site URLs are wrapped into a template carrying the encoded user key and the original
 * URL. API-host URLs get their {access_token} placeholder filled, and news URLs gain an app=1
 * flag. The user key and access token come from ReTSTADataManager for the given context. Branches
 * are tried in order, so a URL matching several domains takes the first branch that fits.
 */
package jp.co.velnovik.app.util;

import android.content.Context;

import java.net.URLEncoder;

import jp.co.velnovik.app.Constants;
import jp.co.ixvomex.retsta.ReTSTADataManager;

/**
 * Most checks match substrings, so a domain found anywhere in the URL, including its query, counts.
 * The access token branches of getWebUrl and getOfficialWebUrl match the start of the URL instead.
 * A null url throws.
 */
public final class FctUrlUtil {

    // http/httpsのURLかどうかチェック
    public static boolean isUrl(String url) {
        // The check is case-sensitive and anchored at position 0, so upper-case schemes or leading
        // spaces return false.
        return (url.indexOf("http://") == 0 || url.indexOf("https://") == 0);
    }

    // 外部URLかチェック
    public static boolean isExternalUrl(String url) {
        // True only when none of the seven listed domains occurs anywhere in the string.
        return (url.indexOf(Constants.DOMAIN_FCT_STG) < 0 && url.indexOf(Constants.DOMAIN_FCT_PROD) < 0
                && url.indexOf(Constants.DOMAIN_FCT_APP_STG) < 0 && url.indexOf(Constants.DOMAIN_FCT_APP_PROD) < 0
                && url.indexOf(Constants.DOMAIN_RETSTA_STG) < 0 && url.indexOf(Constants.DOMAIN_RETSTA_PROD) < 0
                && url.indexOf(Constants.DOMAIN_NEWS) < 0);
    }

    // URLからfct-webのURLを取得（変換できる場合は変換する）
    public static String getWebUrl(Context context, String url) {
        // STG環境対応
        if (url.indexOf(Constants.DOMAIN_FCT_STG) >= 0) {
            // 既にリダイレクトURLが付加されている場合は処理しない
            if (url.indexOf(Constants.FCT_WEB_REDIRECT_URL) >= 0) {
                return url;
            }
            try {
                ReTSTADataManager dataManager = ReTSTADataManager.getInstance(context);
                // トークン式文字列に変換している箇所あり
                url = Constants.FCT_WEB_URL_STG.replace("{user_key}", URLEncoder.encode(dataManager.getUserKey(), "UTF-8"))
                        .replace("{url}", URLEncoder.encode(url, "UTF-8"));
            } catch (Exception e) {
            }
        }
        // 本番環境対応
        else if (url.indexOf(Constants.DOMAIN_FCT_PROD) >= 0) {
            // 既にリダイレクトURLが付加されている場合は処理しない
            if (url.indexOf(Constants.FCT_WEB_REDIRECT_URL) >= 0) {
                return url;
            }
            try {
                ReTSTADataManager dataManager = ReTSTADataManager.getInstance(context);
                // トークン式文字列に変換している箇所あり
                url = Constants.FCT_WEB_URL_PROD.replace("{user_key}", URLEncoder.encode(dataManager.getUserKey(), "UTF-8"))
                        .replace("{url}", URLEncoder.encode(url, "UTF-8"));
            } catch (Exception e) {
            }
        }
        // STG・本番環境用のトークンを置換
        else if (isHostOf(url, Constants.DOMAIN_RETSTA_STG) || isHostOf(url, Constants.DOMAIN_RETSTA_PROD)
                || isHostOf(url, Constants.DOMAIN_FCT_APP_STG) || isHostOf(url, Constants.DOMAIN_FCT_APP_PROD)) {
            try {
                // トークン式文字列に変換している箇所あり
                url = url.replace("{access_token}", URLEncoder.encode(ReTSTADataManager.getInstance(context).getUserAccessToken(), "UTF-8"));
            } catch (Exception e) {
            }
        }
        // ニュースページはアプリ判定用のクエリを付加する
        else if (url.indexOf(Constants.DOMAIN_NEWS) >= 0) {
            if (url.indexOf("app=1") < 0) {
                // Appends with "?" when no query exists yet and with "&" otherwise: "/a" becomes
                // "/a?app=1" and "/a?x=2" becomes "/a?x=2&app=1". The app=1 test is a plain
                // substring match.
                url = url + ((url.indexOf("?") < 0) ? "?" : "&") + "app=1";
            }
        }
        return url;
    }

    private static boolean isHostOf(String url, String domain) {
        // Needs the URL to begin with a scheme plus the domain, so a domain that appears only in a
        // query string does not count.
        return url.startsWith("http://" + domain) || url.startsWith("https://" + domain);
    }

    // URLからnewsのURLを取得
    public static String getNewsUrl(Context context, String url) {
        // ニュースページはアプリ判定用のクエリを付加する
        if (url.indexOf(Constants.DOMAIN_NEWS) >= 0) {
            if (url.indexOf("app=1") < 0) {
                url = url + ((url.indexOf("?") < 0) ? "?" : "&") + "app=1";
            }
        }
        return url;
    }

    // URLから公式サイトURLを取得
    public static String getOfficialWebUrl(Context context, String url) {
        // STG環境対応
        if (url.indexOf(Constants.DOMAIN_FCT_STG) >= 0) {
            try {
                ReTSTADataManager dataManager = ReTSTADataManager.getInstance(context);
                // トークン式文字列に変換している箇所あり
                url = Constants.FCT_OFFICIAL_WEB_URL_STG.replace("{user_key}", URLEncoder.encode(dataManager.getUserKey(), "UTF-8"))
                        .replace("{url}", URLEncoder.encode(url, "UTF-8"));
            } catch (Exception e) {
            }
        }
        // 本番環境対応
        else if (url.indexOf(Constants.DOMAIN_FCT_PROD) >= 0) {
            try {
                ReTSTADataManager dataManager = ReTSTADataManager.getInstance(context);
                // トークン式文字列に変換している箇所あり
                url = Constants.FCT_OFFICIAL_WEB_URL_PROD.replace("{user_key}", URLEncoder.encode(dataManager.getUserKey(), "UTF-8"))
                        .replace("{url}", URLEncoder.encode(url, "UTF-8"));
            } catch (Exception e) {
            }
        }
        // STG・本番環境用のトークンを置換
        else if (isHostOf(url, Constants.DOMAIN_RETSTA_STG) || isHostOf(url, Constants.DOMAIN_RETSTA_PROD)
                || isHostOf(url, Constants.DOMAIN_FCT_APP_STG) || isHostOf(url, Constants.DOMAIN_FCT_APP_PROD)) {
            try {
                // トークン式文字列に変換している箇所あり
                url = url.replace("{access_token}", URLEncoder.encode(ReTSTADataManager.getInstance(context).getUserAccessToken(), "UTF-8"));
            } catch (Exception e) {
            }
        }
        return url;
    }
}
