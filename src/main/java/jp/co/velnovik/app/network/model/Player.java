/*
 * Maps a player profile with id, name, birthday, birthplace, summary, image, other text and an
 * active flag.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class Player extends BaseModel{
	@SerializedName("playerId")
	public Integer mPlayerId;

	@SerializedName("name")
	public String mName;

	@SerializedName("birthday")
	public String mBirthday;

	@SerializedName("birthplace")
	public String mBirthplace;

	@SerializedName("summary")
	public String mSummary;

	@SerializedName("image")
	public String mImage;

	@SerializedName("other")
	public String mOther;

	/**
	 * Boxed types let mPlayerId and mActive be null when the JSON omits them.
	 */
	@SerializedName("active")
	public Boolean mActive;
}
