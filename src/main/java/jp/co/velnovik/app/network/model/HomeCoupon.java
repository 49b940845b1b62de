/*
 * Holds a key and image URL; without SerializedName, Gson uses the field names as keys.
 */
package jp.co.velnovik.app.network.model;

/**
 * クーポン情報モデルクラス
 */
public class HomeCoupon extends BaseModel {

    public String mKey;
    public String mImageURL;

}
