// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a QR card the user holds.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QrCard {
    @SerializedName("id")
    public String mId;
    @SerializedName("qr_card_key")
    public String mQrCardKey;
    @SerializedName("qr_card_cell")
    public QrCardCell mQrCardCell;

    public static class QrCardCell {
        @SerializedName("cell")
        public List<Cell> mCell;

        public static class Cell {
            @SerializedName("code")
            public String mCode;
            /** "true" once the cell's code was read. */
            @SerializedName("is_push")
            public String mIsPush;
        }
    }
}
