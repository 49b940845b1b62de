// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a coupon use history entry.
package jp.co.ixvomex.retsta.data;

import java.io.Serializable;

public class CouponHistory implements Serializable {
}
