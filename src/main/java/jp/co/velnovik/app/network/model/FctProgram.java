/*
 * Maps five URL strings keyed quiz, prize, bbs, enquete and form; a key absent from the JSON
 * leaves its field null.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class FctProgram extends BaseModel {

    @SerializedName("quiz_url")
    public String mQuizUrl;
    @SerializedName("prize_url")
    public String mPrizeUrl;
    @SerializedName("bbs_url")
    public String mBbsUrl;
    @SerializedName("enquete_url")
    public String mEnqueteUrl;
    @SerializedName("form_url")
    public String mFormUrl;

}
