package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * クーポン情報モデルクラス
 */
public class Coupon extends BaseModel {
	//クーポン画像
	@SerializedName("image")
	public String mImage;

	//店舗名
	@SerializedName("store_name")
	public String mStoreName;

	//クーポン名、概要
	@SerializedName("coupon_name")
	public String mCouponName;

	//クーポン説明文
	@SerializedName("description")
	public String mDescription;

	//クーポン使用期限
	@SerializedName("expiration")
	public String mExpiration;
}
