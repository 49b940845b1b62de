/*
 * Links a user id to favorite data kept as one opaque string.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class UserFavorite extends BaseModel {
    @SerializedName("userId")
    public String mUserId;

    @SerializedName("favoriteData")
    public String mFavoriteData;
}
