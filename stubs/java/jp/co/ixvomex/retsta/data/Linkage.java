// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: an account linkage.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

/** A linkage of the user with an account of a type (email, original, twitter, facebook, firebase). */
public class Linkage {
    @SerializedName("linkage_type")
    public String mLinkageType;
    @SerializedName("linkage_id")
    public String mLinkageId;
    /** JSON of the linked data. */
    @SerializedName("linkage_data")
    public String mLinkageData;
}
