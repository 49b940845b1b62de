/*
 * Wraps one token string serialized under the fcmToken key.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class FcmInfo extends BaseModel {

    /** FCMトークン */
    @SerializedName("fcmToken")
    public String mFcmToken;
}
