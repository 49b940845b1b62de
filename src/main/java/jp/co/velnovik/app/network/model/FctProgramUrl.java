/*
 * Maps one typed, titled URL entry from the JSON keys type, title and url.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class FctProgramUrl extends BaseModel {

    @SerializedName("type")
    public String mType;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("url")
    public String mUrl;

}
