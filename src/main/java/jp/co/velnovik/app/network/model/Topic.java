/*
 * A content record that adds nothing to Cms and types its extra data as Object.
 */
package jp.co.velnovik.app.network.model;

import jp.co.ixvomex.retsta.data.Cms;

public class Topic extends Cms<Object> {
}
