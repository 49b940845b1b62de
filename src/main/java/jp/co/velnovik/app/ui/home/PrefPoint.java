/*
 * Holds one public list of points and has no behavior.
 */
package jp.co.velnovik.app.ui.home;

import java.util.List;

import jp.co.ixvomex.retsta.data.UserInfo;

public class PrefPoint {

    public List<UserInfo.Point> points;
}
