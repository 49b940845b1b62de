/*
 * Parameterizes Cms with an array of CmsOther entries, each holding lat, lon and opacity as raw
 * strings from the JSON.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.data.Cms;

public class ARSetting extends Cms<ARSetting.CmsOther[]> {

    public class CmsOther extends BaseModel{

        @SerializedName("lat")
        public String mLat;
        @SerializedName("lon")
        public String mLon;
        @SerializedName("opacity")
        public String mOpacity;

    }

}
