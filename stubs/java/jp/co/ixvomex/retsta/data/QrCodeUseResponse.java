// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the answer of a QR code use.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class QrCodeUseResponse {
    /** Set when the user must agree to give data to a sponsor first. */
    @SerializedName("sponsor")
    public Sponsor mSponsor;
    @SerializedName("qrcode_title")
    public String mQrcodeTitle;
    @SerializedName("qrcode_img")
    public String mQrcodeImg;
    @SerializedName("qrcode_detail")
    public String mQrcodeDetail;
    @SerializedName("redirect_url")
    public String mRedirectUrl;

    public static class Sponsor {
        @SerializedName("sponsor_data")
        public SponsorData mSponsorData;
    }

    public static class SponsorData {
        @SerializedName("name")
        public String mName;
        @SerializedName("reason")
        public String mReason;
        @SerializedName("contents")
        public String mContents;
        @SerializedName("etc")
        public String mEtc;
    }
}
