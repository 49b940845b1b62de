// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the notice package.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class PackageNotice {
    @SerializedName("info")
    public Cms[] mInfo;
    @SerializedName("message")
    public Message[] mMessage;
}
