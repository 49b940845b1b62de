/*
 * Maps a response holding one exchanger URL string.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class Exchanger extends BaseModel {

    @SerializedName("exchanger_url")
    public String mURL;

}
