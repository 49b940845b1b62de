/*
 * Holds one process-wide set of SNS login values (type, user id and login info) through a lazily
 * created singleton. Callers store all three together with setLoginInfo and clear all three with
 * removeLoginInfo. Until setLoginInfo is called, every getter returns null.
 */
package jp.co.velnovik.app.ui.top.register;

/**
 * SNSのログイン情報
 */
public class SnsAccount  {
    private static SnsAccount singleInstance = null;
    
    private String mLinkageType = null;
    private String mUserId = null;
    private String mLoginInfo = null;
    
    public static SnsAccount getInstance() {
        // Creates the instance on the first call; later calls return the same object, so every
        // caller reads and writes the same three fields.
        if (singleInstance == null) {
            singleInstance = new SnsAccount();
        }
        return singleInstance;
    }

    private SnsAccount() {
    }

    /**
     * ログインした情報を保持
     *
     * @param linkageType SNS種別
     * @param userId ユーザーID
     * @param loginInfo ログイン情報
     */
    public void setLoginInfo(String linkageType, String userId, String loginInfo) {
        mLinkageType = linkageType;
        mUserId = userId;
        mLoginInfo = loginInfo;
    }

    /**
     * SNS種別を取得
     */
    public String getLinkageType() {
        return mLinkageType;
    }

    /**
     * ユーザーIDを取得
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * ログイン情報を取得
     */
    public String getLoginInfo() {
        return mLoginInfo;
    }

    public void removeLoginInfo() {
        mLinkageType = null;
        mUserId = null;
        mLoginInfo = null;
    }
}
