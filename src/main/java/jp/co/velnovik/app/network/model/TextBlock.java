/*
 * Carries one text entry, with its category, title and body as plain strings.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class TextBlock extends BaseModel {
    @SerializedName("category")
    public String mCategory;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("body")
    public String mBody;
}
