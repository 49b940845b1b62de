// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the QR card master.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class QrCardMaster {
    @SerializedName("qr_card_key")
    public String mQrCardKey;
    @SerializedName("qr_card_name")
    public String mQrCardName;
    /** "card": cells are read in order. */
    @SerializedName("qr_card_type")
    public String mQrCardType;
    /** The codes of the cells, in order. */
    @SerializedName("cell_codes")
    public String[] mCellCodes;
    @SerializedName("start_dt")
    public String mStartDt;
    @SerializedName("end_dt")
    public String mEndDt;
    @SerializedName("qr_card_use_date")
    public String mQrCardUseDate;
}
