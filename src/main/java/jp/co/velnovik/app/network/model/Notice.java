/*
 * Maps a notice with id, key, type, order, category, link, title, body, publish time and a read
 * flag.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class Notice extends BaseModel{

	@SerializedName("id")
	public String mId;

	@SerializedName("key")
	public String mKey;

	@SerializedName("type")
	public String mType;

	@SerializedName("order")
	public String mOrder;

	@SerializedName("category")
	public String mCategory;

	@SerializedName("cms_link")
	public String mLink;

	@SerializedName("title")
	public String mTitle;

	@SerializedName("body")
	public String mBody;

	@SerializedName("publishedAt")
	public String mPublishedAt;

	/**
	 * Gson builds Notice through its no-arg constructor, so a missing isRead key leaves false.
	 */
	@SerializedName("isRead")
	public boolean mIsRead = false;

}
