/*
 * Robolectric tests of MainActivity's home screen: first-start setup of coins and an hourly alarm,
 * the splash-to-home switch, the notification that alarm posts, the screen each tile opens, tiles
 * shown or hidden by realtime-database keys, and how web tiles choose between a custom-tab browser
 * and a plain view intent. Each test logs in through the "Check" prefs first, because a start
 * without that flag goes to sign-up instead.
 */
package com.cyrinex.earnmoney.spinearn;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ashby.earndiamond.spinfreewin.R;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Writes the same two keys RegisterActivity saves, with commit so they are stored before the
     * activity is built; RewardsServerTest reuses it.
     */
    static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Check", MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).putString("email", "user@example.com").commit();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the home screen is live, but
     * the splash delay has not yet passed.
     */
    private static MainActivity startLoggedIn() {
        logIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void launchShowsSplashThenHomeAndSetsTheHourlyAlarmOnFirstStartOnly() {
        logIn();
        // Only create and start run here, so the coin text and the alarm are checked before
        // onResume runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        // A first start seeds 5000 coins into the "Coin" prefs and shows them in the total.
        assertEquals("5000", activity.totalCoinsView.getText().toString());
        assertEquals(5000, activity.getSharedPreferences("Coin", MODE_PRIVATE).getInt("value", 0));
        // The alarm must wake the device, repeat every 60*60*1000 = 3,600,000 ms (one hour) and
        // target NotificationReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager()).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(60 * 60 * 1000, alarm.getIntervalMs());
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // After resume the splash covers home; idling the main looper for 3.5 seconds must be
        // enough for the delayed switch to home to run.
        controller.resume().visible();
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        // The banner ad view must be the first child of banner_container once home is shown.
        assertSame(activity.bannerAd, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0));

        // The first alarm is cancelled, so a null next alarm below proves the second start
        // scheduled none.
        alarmManager().cancel(alarm.operation);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).create().start().get();
        // An empty coin text and no new alarm show that both the coin seeding and the alarm run
        // only on the first start.
        assertEquals("", second.totalCoinsView.getText().toString());
        assertNull(shadowOf(alarmManager()).getNextScheduledAlarm());
    }

    @Test
    public void hourlyAlarmPostsANotificationThatOpensHome() throws Exception {
        startLoggedIn();
        // The scheduled PendingIntent is sent by hand, then the main looper is idled so that the
        // receiver runs.
        PendingIntent alarm = shadowOf(alarmManager()).getNextScheduledAlarm().operation;
        assertTrue(shadowOf(alarm).isImmutable());
        alarm.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted, on this channel id, with a non-empty title and
        // text.
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("com.example.earnmoneygames.spintowin", notification.getChannelId());
        assertFalse(TextUtils.isEmpty(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertFalse(TextUtils.isEmpty(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Tapping the notification opens MainActivity, through an immutable PendingIntent like the
        // alarm's.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
    }

    @Test
    public void tilesOpenTheirScreensAndInviteShares() {
        MainActivity activity = startLoggedIn();
        ShadowActivity shadow = shadowOf(activity);
        // Each click queues one started activity, read back in order from the shadow.
        activity.scratchCardLayout.performClick();
        assertEquals(ScratchViewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.spinWheelLayout.performClick();
        assertEquals(SpinWheelActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.settingsLayout.performClick();
        assertEquals(Setting.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Invite must start a chooser that wraps an ACTION_SEND share whose text contains the
        // app's store page address.
        activity.inviteFriendsLayout.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void remoteSwitchesShowAndHideTheirTilesUntilDestroy() {
        logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Tiles start visible before any remote value has arrived.
        assertEquals(View.VISIBLE, activity.quizLayout.getVisibility());

        // The asserts follow these writes with no looper idling, so the tile listeners must
        // already have run when setValue returns.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("Quiz").setValue(false);
        database.getReference("Coins").setValue(false);
        assertEquals(View.GONE, activity.quizLayout.getVisibility());
        assertEquals(View.GONE, activity.coinsLayout.getVisibility());
        // Only tiles whose keys were written change: Ludo, never written, stays visible.
        assertEquals(View.VISIBLE, activity.ludoLayout.getVisibility());

        // true shows a hidden tile again.
        database.getReference("Coins").setValue(true);
        assertEquals(View.VISIBLE, activity.coinsLayout.getVisibility());
        // Destroying the activity must remove its listeners, so setting Quiz to true afterwards
        // leaves its tile hidden.
        controller.destroy();
        database.getReference("Quiz").setValue(true);
        assertEquals(View.GONE, activity.quizLayout.getVisibility());
    }

    @Test
    public void webTilesOpenACustomTabBrowserOrFallBackToAViewIntent() throws Exception {
        MainActivity activity = startLoggedIn();
        ShadowActivity shadow = shadowOf(activity);
        // With no browser offering the custom-tabs service, Games falls back to a plain
        // ACTION_VIEW with no package and no toolbar colour extra.
        activity.gamesLayout.performClick();
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", view.getDataString());
        assertNull(view.getPackage());
        assertFalse(view.hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR"));

        // Registers a browser activity that handles http view intents and, in the same package, a
        // service for the custom-tabs action: the pair that getCustomTabsPackage looks for.
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter webFilter = new IntentFilter(Intent.ACTION_VIEW);
        // Only the http scheme is needed, because the helper probes the installed browsers with an
        // http address.
        webFilter.addDataScheme("http");
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, webFilter);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        packageManager.addServiceIfNotPresent(tabs);
        packageManager.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));

        // Quiz's intent must now be pinned to that browser's package and carry the toolbar colour
        // 0xffffffff (opaque white) and a session extra.
        activity.quizLayout.performClick();
        Intent tab = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("org.example.browser", tab.getPackage());
        assertEquals("https://YOUR_QUREKA_ID.win.qureka.com/", tab.getDataString());
        assertEquals(0xffffffff, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
