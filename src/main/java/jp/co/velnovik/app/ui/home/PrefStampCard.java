/*
 * Holds one public list of stamp cards and has no behavior.
 */
package jp.co.velnovik.app.ui.home;

import java.util.List;

import jp.co.ixvomex.retsta.data.UserInfo;

public class PrefStampCard {

    public List<UserInfo.StampCard> stampcard;
}
