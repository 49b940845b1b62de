package jp.co.ixvomex;

/**
 * Toolbar back button. Returning false stops the host's back handling.
 */
public interface OnHeaderBackPressedListener {
    boolean onHeaderBackPressed();
}
