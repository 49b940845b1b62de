package jp.co.velnovik.app;

/**
 * Site domains and URL templates. All sites live on one host taken from the system property
 * "velnovik.web.host" (default the loopback 127.0.0.1:8080); each "domain" is a path prefix on it,
 * so FctUrlUtil's substring checks still tell the sites apart.
 */
public final class Constants {

    private static final String HOST = System.getProperty("velnovik.web.host", "127.0.0.1:8080");

    public static final String DOMAIN_FCT_STG = HOST + "/fct-stg/";
    public static final String DOMAIN_FCT_PROD = HOST + "/fct/";
    public static final String DOMAIN_FCT_APP_STG = HOST + "/fct-app-stg/";
    public static final String DOMAIN_FCT_APP_PROD = HOST + "/fct-app/";
    public static final String DOMAIN_RETSTA_STG = HOST + "/retsta-stg/";
    public static final String DOMAIN_RETSTA_PROD = HOST + "/retsta/";
    public static final String DOMAIN_NEWS = HOST + "/news/";

    /** Part of every wrapped fct-web URL. */
    public static final String FCT_WEB_REDIRECT_URL = "/app/redirect?";
    public static final String FCT_WEB_URL_STG = "http://" + DOMAIN_FCT_STG + "app/redirect?user_key={user_key}&url={url}";
    public static final String FCT_WEB_URL_PROD = "http://" + DOMAIN_FCT_PROD + "app/redirect?user_key={user_key}&url={url}";
    public static final String FCT_OFFICIAL_WEB_URL_STG = "http://" + DOMAIN_FCT_STG + "app/official?user_key={user_key}&url={url}";
    public static final String FCT_OFFICIAL_WEB_URL_PROD = "http://" + DOMAIN_FCT_PROD + "app/official?user_key={user_key}&url={url}";

    public static final String HEADER_REFERER = "http://" + DOMAIN_FCT_APP_PROD;

    public static final class SiteUrl {
        /** %s: access token. */
        public static final String QUICQ_URL = "http://" + DOMAIN_FCT_APP_PROD + "quicq?access_token=%s";
        /** %s: form id, then access token. */
        public static final String FORM_URL = "http://" + DOMAIN_RETSTA_PROD + "form/%s?access_token=%s";
    }
}
