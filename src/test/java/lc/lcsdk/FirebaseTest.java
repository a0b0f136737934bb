/*
 * Robolectric tests that check FirebaseLc and the messaging service through what they write to the
 * log.
 */
package lc.lcsdk;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import lc.lcsdk.firebase.FirebaseLc;
import lc.lcsdk.firebase.messaging.MyFirebaseMessagingServiceLc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    /**
     * Messages only, in logged order, so assertEquals checks order and count.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void eventsAreLoggedAndAScoreThatIsNoWholeNumberIsNot() {
        FirebaseLc.event("level_start");
        FirebaseLc.eventScore("level_end", "120");
        FirebaseLc.eventScore("level_end", "12.5");
        // Exactly two entries are expected, so the 12.5 score must log nothing.
        assertEquals(List.of("level_start Bundle[{level_start=level_start}]", "level_end Bundle[{score=120}]"),
                logs("FirebaseAnalytics"));
    }

    @Test
    public void newTokenIsLogged() {
        // create runs the service's onCreate before onNewToken is called directly.
        Robolectric.buildService(MyFirebaseMessagingServiceLc.class).create().get().onNewToken("token1");
        // Exactly one line is expected under the service's TAG.
        assertEquals(List.of("Refreshed token: token1"), logs(MyFirebaseMessagingServiceLc.TAG));
    }
}
