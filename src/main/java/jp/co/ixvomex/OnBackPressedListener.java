package jp.co.ixvomex;

/**
 * Device back key. Returning false consumes the press; true lets the host navigate up.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
