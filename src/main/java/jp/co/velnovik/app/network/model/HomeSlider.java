package jp.co.velnovik.app.network.model;

/**
 * スライダー情報
 */
public class HomeSlider extends BaseModel {

	/**
	 * タイトル
	 */
	public String mTitle;

	/**
	 * 画像のURL
	 */
	public String mImageURL;


	/**
	 * クーポンID
	 */
	public String mCouponId;

	/**
	 * KEY
	 */
	public String mKey;

}
