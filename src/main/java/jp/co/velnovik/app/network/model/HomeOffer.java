/*
 * Extends Offer with a link URL and can be built by copying an existing Offer.
 */
package jp.co.velnovik.app.network.model;

import jp.co.ixvomex.retsta.data.Offer;

/**
 * クーポン情報モデルクラス
 */
public class HomeOffer extends Offer{

    public String mLinkUrl;

    public HomeOffer() {
    }

    /**
     * Copies seven Offer fields by reference; mLinkUrl stays null until set.
     */
    public HomeOffer(Offer src) {
        this();
        this.mId = src.mId;
        this.mType = src.mType;
        this.mTitle = src.mTitle;
        this.mImage = src.mImage;
        this.mCaption = src.mCaption;
        this.mStartDt = src.mStartDt;
        this.mEndDt = src.mEndDt;
    }

}
