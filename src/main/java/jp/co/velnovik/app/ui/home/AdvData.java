/*
 * Plain data holder for one banner entry; the banner adapter reads its image URL and title and
 * passes the whole entry to click listeners.
 */
package jp.co.velnovik.app.ui.home;

import jp.co.ixvomex.retsta.data.Cms;

public class AdvData {
    public String mId;
    public Cms.Image mImage;
    /**
     * 連動先(URI) 値なし
     */
    public String mTarget;
    /**
     * 連動先(URI) 値あり
     */
    public String mLink;
    /**
     * 連動先(番組ID)
     */
    public String mProgramId;
    public String mImageUrl;
    public String mTitle;
}
