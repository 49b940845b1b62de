/*
 * Wraps a single category value serialized as category. The Category constants list the known
 * values, but the field accepts any string.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class TextBlockParameters extends BaseModel {
    public @interface Category {
        String SPECIFIED_COMMERCIAL_TRANSACTION_LAW = "specified_commecial";
        String PRIVACY_POLICY = "privacy_policy";
        String TERMS_OF_USE = "terms_of_use";
        String GUIDE = "guide";
        String BANNER = "banner";
    }

    @SerializedName("category")
    public String mCategory;
}
