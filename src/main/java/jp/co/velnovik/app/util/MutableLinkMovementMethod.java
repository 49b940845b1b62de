/*
 * Routes taps on URL spans in a TextView to a callback set on a shared instance.
 */
package jp.co.velnovik.app.util;

import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A LinkMovementMethod whose URL taps go to a listener instead of opening the link. Without a
 * listener it behaves like LinkMovementMethod.
 */
public class MutableLinkMovementMethod extends LinkMovementMethod {

    public interface OnUrlClickListener {
        void onUrlClick(TextView view, Uri url);
    }

    /**
     * There is one shared instance, so the listener set on it applies to every TextView that uses
     * getInstance.
     */
    private static MutableLinkMovementMethod sInstance;

    private OnUrlClickListener mOnUrlClickListener;

    public static MutableLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new MutableLinkMovementMethod();
        }
        return sInstance;
    }

    public void setOnUrlClickListener(OnUrlClickListener listener) {
        mOnUrlClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only a finger lift is intercepted; down and move events still reach the base class.
        if (event.getAction() == MotionEvent.ACTION_UP && mOnUrlClickListener != null) {
            // Converts the touch to layout coordinates: x 50 with left padding 10 and no scroll
            // gives 40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // These are the spans covering the touched character, and the first one's URL is
            // reported.
            URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
            if (spans.length > 0) {
                mOnUrlClickListener.onUrlClick(widget, Uri.parse(spans[0].getURL()));
                // Returning true consumes the event, so the base class does not open the link
                // itself.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
