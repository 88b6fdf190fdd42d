/*
 * Checks UserInfoTracker against the Robolectric application. User properties come from shared
 * preferences and default to -1, while the org id and org code come from resources. logEvent
 * writes each event name as its own log under the EventLogger tag.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.analytics.user.UserInfoTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTrackerTest {

    @Test
    public void readsOrgFromResourcesAndUserFromPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, Object> unset = UserInfoTracker.INSTANCE.getUserProperties(context);
        assertEquals(-1, unset.get("USER ID"));
        assertEquals(-1, unset.get("USER TYPE"));
        assertEquals(-1, unset.get("PREMIUM STATUS"));

        // commit writes synchronously, so the next getUserProperties call sees the three saved
        // ints.
        context.getSharedPreferences("classplus_pref", Context.MODE_PRIVATE).edit()
                .putInt("PREF_KEY_CURRENT_USER_ID", 42)
                .putInt("PREF_KEY_CURRENT_USER_TYPE", 3)
                .putInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS", 1)
                .commit();
        HashMap<String, Object> saved = UserInfoTracker.INSTANCE.getUserProperties(context);
        // The org values are strings, unlike the int user values.
        assertEquals("7", saved.get("ORG ID"));
        assertEquals("seven", saved.get("ORG CODE"));
        assertEquals(42, saved.get("USER ID"));
        assertEquals(3, saved.get("USER TYPE"));
        assertEquals(1, saved.get("PREMIUM STATUS"));
    }

    @Test
    public void logEventLogsEachName() {
        UserInfoTracker.INSTANCE.logEvent("course_opened");
        UserInfoTracker.INSTANCE.logEvent("quiz_finished");
        // Two calls give exactly two entries, in call order, and each message is the bare event
        // name.
        assertEquals(2, ShadowLog.getLogsForTag("EventLogger").size());
        assertEquals("course_opened", ShadowLog.getLogsForTag("EventLogger").get(0).msg);
        assertEquals("quiz_finished", ShadowLog.getLogsForTag("EventLogger").get(1).msg);
    }
}
