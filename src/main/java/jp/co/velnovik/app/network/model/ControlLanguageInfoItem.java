/*
 * Holds an id and text plus two parameter fields left untyped.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 多言語情報からデータを取得するためのクラス
 */
public class ControlLanguageInfoItem extends BaseModel {
    @SerializedName("id")
    public String mId;
    @SerializedName("text")
    public String mText;
    /**
     * Typed as Object, so Gson fills these with maps, lists, strings or doubles.
     */
    @SerializedName("textParams")
    public Object mTextParams;
    @SerializedName("numberParams")
    public Object mNumberParams;
}
