// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the shop master.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopMaster implements Serializable {
    @SerializedName("shop_key")
    public String mShopKey;
    @SerializedName("shop_name")
    public String mShopName;
}
