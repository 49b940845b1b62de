/*
 * Maps home data: main visual images with links, notices and a topics Contents block.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class Home extends BaseModel{
	@SerializedName("main_visual")
	public MainVisual[]	mMainVisuals;

	@SerializedName("notices")
	public Notice[]		mNotices;

	@SerializedName("topics")
	public Contents		mTopics;

	/**
	 * Not a BaseModel, so it uses Object's equals and toString.
	 */
	public class MainVisual {
		@SerializedName("image")
		public String	mImage;
		@SerializedName("link")
		public String	mLink;
	}
}
