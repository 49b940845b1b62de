package jp.co.velnovik.app.ui.stampcard;

import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.StampCard;

/**
 * One entry of the stamp and QR card carousel; exactly one of the two cards is set.
 */
public class StampQrCardData {
    public StampCard mStampCard;
    public QrCard mQrCard;
}
