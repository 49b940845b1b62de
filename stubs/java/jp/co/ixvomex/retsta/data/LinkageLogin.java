// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the answer of a linkage login.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class LinkageLogin {
    @SerializedName("user_key")
    public String mUserKey;
    @SerializedName("access_token")
    public String mAccessToken;
}
