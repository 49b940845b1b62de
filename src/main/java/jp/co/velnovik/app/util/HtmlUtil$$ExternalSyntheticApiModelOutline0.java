/*
 * Offers a static factory for a NotificationChannel from an id, name and importance, plus an empty
 * static method.
 */
package jp.co.velnovik.app.util;

import android.app.NotificationChannel;

public final class HtmlUtil$$ExternalSyntheticApiModelOutline0
{

    public HtmlUtil$$ExternalSyntheticApiModelOutline0()
    {
    }

    public static NotificationChannel m(String s, CharSequence charsequence, int i)
    {
        return new NotificationChannel(s, charsequence, i);
    }

    public static void m()
    {
    }
}
