// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the user's points.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class Point {
    @SerializedName("total")
    public int mTotal;
}
