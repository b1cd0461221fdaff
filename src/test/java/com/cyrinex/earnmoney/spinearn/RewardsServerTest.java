/*
 * Runs MainActivity against a RewardsServer to check the coin fetch and crash reporting. A known
 * user's coins must reach both the view and the "user" prefs; an unknown user or an unreadable
 * answer must leave the stored coins alone; a crash caught by the reporter must be kept in the
 * default prefs and posted exactly once on the next start.
 */
package com.cyrinex.earnmoney.spinearn;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import handlers.FetchDataListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rewards.RewardsServer;

/** The jobs that talk to the rewards server: the account's coins and crash reports. */
@RunWith(RobolectricTestRunner.class)
public class RewardsServerTest {

    private RewardsServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, so users and crash reports do not carry over between
        // tests.
        server = new RewardsServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Runs the main looper until the condition holds, as the answers come on other threads. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus a main-looper idle, about five seconds, before
        // the final assert fails. Sleeping gives the network thread time to work, and idling
        // delivers the Volley response that is posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SharedPreferences userPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", MODE_PRIVATE);
    }

    @Test
    public void knownUsersCoinsAreShownAndKept() throws Exception {
        // The server knows this email with 1234 coins; logIn stores the same email, which
        // FetchDataRequest posts.
        server.addUser("user@example.com", 1234);
        MainActivityTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.totalCoinsView.getText().toString().equals("1234"));
        assertEquals(1234, userPrefs().getInt("coins", 0));
    }

    @Test
    public void unknownUserOrUnreadableAnswerLeavesTheCoinsAsTheyWere() throws Exception {
        // Seeding 77 coins lets an unchanged value be told apart from a reset or a default.
        userPrefs().edit().putInt("coins", 77).commit();
        MainActivityTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a "FetchData" log entry, written by FetchErrorListener or by FetchDataListener
        // on unreadable JSON, because there is no change to wait for.
        idleUntil(() -> !ShadowLog.getLogsForTag("FetchData").isEmpty());
        assertEquals("77", activity.totalCoinsView.getText().toString());
        assertEquals(77, userPrefs().getInt("coins", 0));

        // Feeds non-JSON to the listener directly, so the JSONException path is tested whatever
        // the server answered.
        new FetchDataListener(activity).onResponse("<html>Service unavailable</html>");
        assertEquals("77", activity.totalCoinsView.getText().toString());
        assertEquals(77, userPrefs().getInt("coins", 0));
    }

    @Test
    public void crashIsKeptAndReportedOnceOnTheNextStart() throws Exception {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        // This recording handler is the default when MainActivity starts, so CrashReporter takes
        // it as the handler to hand crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.set(throwable));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            IllegalStateException crash = new IllegalStateException("boom");
            // Calls the handler directly rather than throwing, so the test thread is not ended.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn.get());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            assertTrue(prefs.getBoolean("isCrashed", false));
            assertTrue(prefs.getString("message", "").contains("IllegalStateException: boom"));

            // The second start finds isCrashed, posts the message, and on success the listener
            // clears both keys, which ends the wait.
            Robolectric.buildActivity(MainActivity.class).setup();
            idleUntil(() -> !prefs.contains("isCrashed"));
            // Exactly one report must reach the server, holding the kept stack trace.
            assertEquals(1, server.crashReports.size());
            assertTrue(server.crashReports.get(0).contains("IllegalStateException: boom"));
            assertFalse(prefs.contains("message"));
        } finally {
            // Resetting the default handler stops the reporter from affecting later tests.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
