/*
 * Builds a Retrofit proxy for an API interface. Each getService call makes a new OkHttp client
 * whose interceptors add JSON, language and user-agent headers and skip logging, then a Retrofit
 * instance on the API base address with Gson conversion.
 */
package jp.co.velnovik.app.network;

import android.content.Context;

import jp.co.velnovik.app.Preferences;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitWrapper {

    private static final String TAG = "RetrofitWrapper";

    private static final String API_ROOT_URL = ApiDefinition.API_ROOT_URL;

    private @interface RequestProperty {
        String ACCEPT          = "Accept";
        String CONTENT_TYPE    = "Content-Type";
        String ACCEPT_LANGUAGE = "Accept-Language";
        String USER_AGENT      = "User-Agent";
        String AUTHORIZATION   = "Authorization";
        String PRAGMA          = "Pragma";
    }

    public static <T> T getService(Context context, Class<T> service) {
        Preferences pref = new Preferences(context);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so it runs before the logging interceptor; addHeader appends, so a header
        // already on the request gains a second value.
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            request.addHeader(RequestProperty.ACCEPT, "application/json");
            request.addHeader(RequestProperty.CONTENT_TYPE, "application/json");
            // Read on each request, so a changed language_code applies without rebuilding the
            // service.
            request.addHeader(RequestProperty.ACCEPT_LANGUAGE, (String) pref.loadPreferences("language_code", String.class));
            request.addHeader(RequestProperty.USER_AGENT, "TvApp-Android-2.0.8");
            return chain.proceed(request.build());
        });

        // ログ出力 (ログは出力しない)
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);

        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit needs a base URL ending in a slash; relative paths like fct/purl resolve
        // beneath it.
        retrofit.baseUrl(API_ROOT_URL);
        retrofit.addConverterFactory(GsonConverterFactory.create());
        retrofit.client(builder.build());

        return retrofit.build().create(service);
    }

}
