/*
 * Parameterizes Cms with a single CmsOther object, not an array, holding the popup and popup_img
 * strings.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.data.Cms;

public class InfoCms extends Cms<InfoCms.CmsOther> {

    public class CmsOther extends BaseModel{

        @SerializedName("popup")
        public String mPopUp;
        @SerializedName("popup_img")
        public String mPopupImg;

    }

}
