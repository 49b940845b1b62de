// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: an error answer.
package jp.co.ixvomex.retsta.network;

/** An HTTP status and body; code 0 means no HTTP status. */
public class ApiResponse {
    public int mCode;
    public String mBody;

    public ApiResponse(int code, String body) {
        mCode = code;
        mBody = body;
    }

    @Override
    public String toString() {
        return "ApiResponse{" + mCode + ", " + mBody + "}";
    }
}
