/*
 * Wraps one Cms record as the topic list's item type.
 */
package jp.co.velnovik.app.ui.topics;

import jp.co.ixvomex.retsta.data.Cms;

public class TopicCms
{
    public Cms mCms;
}
