/*
 * Pairs an error message with its stack trace, both as strings for JSON.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class UnknownErrorInfo extends BaseModel {
    @SerializedName("stackTrace")
    public String mStackTrace;

    @SerializedName("message")
    public String mMessage;
}
