package jp.co.velnovik.app.ui.mypage.profile;

import java.util.ArrayList;

import jp.co.ixvomex.retsta.data.Linkage;

/**
 * The user's account linkages, shown by the SNS linkage buttons (linkage_sns).
 */
public class LinkageList extends ArrayList<Linkage> {
}
