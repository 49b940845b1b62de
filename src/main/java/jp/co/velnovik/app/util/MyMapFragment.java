/*
 * Adds a transparent overlay to the map view so that touches on the map stop an enclosing
 * ScrollView, given through setParentScrollView, from taking the gesture as a scroll. When no
 * scroll view is set, touches pass through unchanged.
 */
package jp.co.velnovik.app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.gms.maps.SupportMapFragment;

public class MyMapFragment extends SupportMapFragment {

    private ScrollView parentScrollView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        // Added as the last child, the overlay sits above the map and sees each touch first. Being
        // empty and not clickable, it does not consume the touch, so the map still gets it.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        ((ViewGroup)layout).addView(frameLayout);
        return layout;
    }

    public void setParentScrollView(ScrollView scrollView) {
        parentScrollView = scrollView;
    }

    private class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // Asking on ACTION_DOWN blocks interception for the rest of that gesture, and
                // ACTION_UP repeats the request.
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (parentScrollView != null) {
                        parentScrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    }
            }

            return super.dispatchTouchEvent(event);
        }

    }
}
