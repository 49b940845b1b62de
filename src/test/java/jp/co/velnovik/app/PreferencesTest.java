/*
 * Checks the defaults and persistence of Preferences against the Robolectric application, which
 * Robolectric resets between tests, so each test starts with nothing saved.
 */
package jp.co.velnovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /**
     * Each call makes a separate instance over the same storage, and the persistence test relies
     * on that to show values are not held per instance.
     */
    private Preferences newPreferences() {
        return new Preferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesReadWithoutNullCheckDefaultToEmpty() {
        Preferences preferences = newPreferences();
        assertEquals("", preferences.loadGuestFirstSetting());
        assertEquals("", preferences.loadHomeLastGetDatetime("top"));
        assertEquals("", preferences.loadHomeFirstDisplay());
        assertEquals("", preferences.loadPopUpInfoDate());
        assertEquals("", preferences.loadPopUpMessageDate());
        assertEquals("", preferences.loadJob());
        assertEquals("", preferences.loadAlertArea(0));
        assertEquals("", preferences.loadOnTimeArea(3));
        assertEquals("", preferences.loadSegmentArea(1));
    }

    @Test
    public void valuesTheCallersNullCheckDefaultToNull() {
        Preferences preferences = newPreferences();
        assertNull(preferences.loadLastLoginDatetime());
        assertNull(preferences.loadLinkageData());
        assertNull(preferences.loadPushNotifications());
        assertNull(preferences.loadAppSettings());
        assertNull(preferences.loadPreferences("language_code", String.class));
    }

    @Test
    public void savedValuesAreSeenByNewInstancesAndNullClearsThem() {
        Map<String, Boolean> switches = new HashMap<>();
        switches.put("coupon", false);
        newPreferences().savePushNotifications(switches);
        newPreferences().savePreference("language_code", "en");
        newPreferences().saveSegmentArea("201", 2);
        newPreferences().saveLinkageData("{}");

        Preferences preferences = newPreferences();
        assertEquals(switches, preferences.loadPushNotifications());
        assertEquals("en", preferences.loadPreferences("language_code", String.class));
        // Reading a saved String as Boolean gives null rather than throwing.
        assertNull(preferences.loadPreferences("language_code", Boolean.class));
        assertEquals("201", preferences.loadSegmentArea(2));

        // Saving null removes the value, so the loaders fall back to their defaults: "" for the
        // area and null for the linkage data.
        preferences.saveSegmentArea(null, 2);
        preferences.saveLinkageData(null);
        assertEquals("", newPreferences().loadSegmentArea(2));
        assertNull(newPreferences().loadLinkageData());
    }
}
