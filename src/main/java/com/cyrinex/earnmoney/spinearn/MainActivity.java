/*
 * Runs the app's home screen. onCreate shows a spinning-logo splash before revealing the main
 * view, loads three ad formats, and attaches Firebase listeners on eight database keys, each
 * handed this activity. A logged-in user triggers a fetchData POST; anyone else is sent to
 * RegisterActivity. onStart seeds the coin count and schedules an hourly alarm on the first start
 * only, and it posts any crash message that was saved earlier. onResume then shows the stored coin
 * total, and onDestroy removes every listener and ad that onCreate created.
 */
package com.cyrinex.earnmoney.spinearn;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;
import com.ashby.earndiamond.spinfreewin.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import browser.CustomTabHelper;
import browser.GamesFallback;
import browser.LudoFallback;
import browser.PredchampFallback;
import browser.QuizFallback;

import handlers.CoinsValueListener;
import handlers.CrashReportErrorListener;
import handlers.CrashReportListener;
import handlers.CrashReportRequest;
import handlers.CrashReporter;
import handlers.FetchDataListener;
import handlers.FetchDataRequest;
import handlers.FetchErrorListener;
import handlers.GameValueListener;
import handlers.InviteValueListener;
import handlers.LudoValueListener;
import handlers.PredchampValueListener;
import handlers.QuizValueListener;
import handlers.ScratchCardValueListener;
import handlers.SpinsValueListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * Fallback coin count in onResume when the "user" preferences hold no "coins" entry, so a
     * fresh install shows "0".
     */
    public static final int DEFAULT_VALUE = 0;
    public String userUid, userEmail;
    public RewardedVideoAd rewardedVideoAd;
    public InterstitialAd interstitialAd;
    public ConstraintLayout splashLayout;
    public ScrollView mainLayout;
    public AdView bannerAd;
    public RelativeLayout scratchCardLayout, spinWheelLayout, gamesLayout, quizLayout, predChampLayout, ludoLayout, inviteFriendsLayout;
    public TextView totalCoinsView;
    public RelativeLayout settingsLayout;
    public RelativeLayout coinsLayout;
    public int lastCoinCount;
    public int lastCoinValue;
    /** The remote key listeners of this activity, removed again in onDestroy. */
    private final Map<String, ValueEventListener> valueListeners = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Once per process: a crash is kept so that the next start reports it.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter)) {
            // The application context is passed rather than the activity, so the process-wide
            // handler does not keep a destroyed activity alive.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(getApplicationContext()));
        }

        mainLayout = findViewById(R.id.main_view);
        splashLayout = findViewById(R.id.splash_view);

        // Pivots of 0.5f relative to the view itself make the logo spin around its own centre, one
        // full turn every 2500 ms at constant speed, repeating until cleared.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        RelativeLayout logo = findViewById(R.id.logo);
        logo.startAnimation(rotateAnimation);

        // Posted on the UI thread's looper. After 3500 ms the logo has turned 3500 / 2500 = 1.4
        // times; its animation is then cleared and the views are swapped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLayout.setVisibility(View.GONE);
                logo.clearAnimation();
                mainLayout.setVisibility(View.VISIBLE);
            }
        }, 3500);


        // The banner is attached to its container before loadAd, so it appears in the layout as
        // soon as it has loaded.
        bannerAd = new AdView(this, getString(R.string.facebook_banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_ad));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is passed through the load config; each callback is empty, so load errors
        // go unhandled and the ad stays unloaded.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());


        // Loaded right away so it has the 5 s show delay below to finish loading.
        rewardedVideoAd = new RewardedVideoAd(this, getString(R.string.facebook_rewarded_ad));

        RewardedVideoAdListener adListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        };

        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
        // The "isLoggedIn" flag lives in the "Check" preferences and defaults to false, so a fresh
        // install takes the register branch further down.
        boolean isLoggedIn = getSharedPreferences("Check", MODE_PRIVATE).getBoolean("isLoggedIn", false);
        if(isLoggedIn) {
            // Fires once, 5000 ms after onCreate. If loading has not finished by then, the show is
            // skipped and never retried.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ad is released in onDestroy, which may run before this fires
                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                    }
                }
            }, 5000);
        }


        settingsLayout = findViewById(R.id.settings);
        coinsLayout = findViewById(R.id.coins);
        totalCoinsView = findViewById(R.id.totalCoins);

        spinWheelLayout = findViewById(R.id.spinwheel);
        scratchCardLayout = findViewById(R.id.scratchcard);
        gamesLayout = findViewById(R.id.games);
        quizLayout = findViewById(R.id.quiz);
        predChampLayout = findViewById(R.id.predchamp);
        ludoLayout = findViewById(R.id.ludo);
        inviteFriendsLayout = findViewById(R.id.invite_friends);



        // addValueEventListener returns the listener it was given, which is stored under the same
        // path it watches. onDestroy rebuilds the reference from that key to remove it, so every
        // key must be distinct; a repeated key would overwrite the entry and leave the earlier
        // listener attached.
        valueListeners.put("Spins", FirebaseDatabase.getInstance().getReference("Spins").addValueEventListener(new SpinsValueListener(this)));

        valueListeners.put("Quiz", FirebaseDatabase.getInstance().getReference("Quiz").addValueEventListener(new QuizValueListener(this)));

        valueListeners.put("ScratchCard", FirebaseDatabase.getInstance().getReference("ScratchCard").addValueEventListener(new ScratchCardValueListener(this)));

        valueListeners.put("Game", FirebaseDatabase.getInstance().getReference("Game").addValueEventListener(new GameValueListener(this)));

        valueListeners.put("Predchamp", FirebaseDatabase.getInstance().getReference("Predchamp").addValueEventListener(new PredchampValueListener(this)));

        valueListeners.put("Ludo", FirebaseDatabase.getInstance().getReference("Ludo").addValueEventListener(new LudoValueListener(this)));
        valueListeners.put("Coins", FirebaseDatabase.getInstance().getReference("Coins").addValueEventListener(new CoinsValueListener(this)));
        valueListeners.put("Invite", FirebaseDatabase.getInstance().getReference("Invite").addValueEventListener(new InviteValueListener(this)));

        if(isLoggedIn){
            SharedPreferences sharedPreferences = getSharedPreferences("Check",MODE_PRIVATE);
            // The email is null when it was never stored.
            userEmail = sharedPreferences.getString("email", null);
            sharedPreferences.getString("uid", "");

            // Nothing is inserted between the resource and the file name, so server_url must
            // already end with the path separator.
            String url = getString(R.string.server_url) + "fetchData.php";
            // The request is a POST. It goes through a queue from
            // Volley.newRequestQueue, and the queue is started before the request is added.
            FetchDataRequest stringRequest = new FetchDataRequest(this, Request.Method.POST, url,
                    new FetchDataListener(this), FetchErrorListener.INSTANCE);

            // A new queue is built on every logged-in onCreate. The cast holds for the default
            // cache that Volley.newRequestQueue sets up, and initialize() reads that cache on this
            // thread.
            RequestQueue queue = Volley.newRequestQueue(this);
            ((DiskBasedCache) queue.getCache()).initialize();
            queue.add(stringRequest);

        }else {
            // finish() does not stop onCreate. The click listeners below are still set, and the
            // database listeners attached above are removed again in onDestroy.
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
            finish();
        }
        // Each tile opens its own screen; these two are local activities.
        scratchCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,ScratchViewActivity.class);
                startActivity(intent);

            }
        });

        spinWheelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,SpinWheelActivity.class);
                startActivity(intent);


            }
        });


        // The Custom Tabs intent is assembled by hand from raw extras rather than through
        // CustomTabsIntent.Builder. TITLE_VISIBILITY 1 shows the page title, SHARE_STATE 1 turns
        // the share action on, and the fallback object is handed to CustomTabHelper together with
        // the intent.
        gamesLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabColorSchemeParams.Builder colorSchemeBuilder = new CustomTabColorSchemeParams.Builder();

                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // Opaque white toolbar
                colorSchemeBuilder.mToolbarColor = getResources().getColor(R.color.white) | 0xff000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
                // A fresh intent never has the session extra, so this branch always runs. It
                // stores the key with a null binder, which is what marks the intent as a Custom
                // Tab without a bound session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Integer toolbarColor = colorSchemeBuilder.mToolbarColor;
                Bundle bundle = new Bundle();
                // mToolbarColor was assigned just above, so this branch always runs here.
                if (toolbarColor != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                // The bundle carries only the toolbar colour; if the colour were null, an empty
                // bundle would be merged.
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
                CustomTabHelper.openCustomTab(MainActivity.this, customTabsIntent, Uri.parse(url), new GamesFallback());
            }
        });



        // Built the same way as the games tile; only the URL and the fallback differ.
        quizLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                String url = "https://YOUR_QUREKA_ID.win.qureka.com/";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabColorSchemeParams.Builder colorSchemeBuilder = new CustomTabColorSchemeParams.Builder();

                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // Opaque white toolbar
                colorSchemeBuilder.mToolbarColor = getResources().getColor(R.color.white) | 0xff000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Integer toolbarColor = colorSchemeBuilder.mToolbarColor;
                Bundle bundle = new Bundle();
                if (toolbarColor != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
                CustomTabHelper.openCustomTab(MainActivity.this, customTabsIntent, Uri.parse(url), new QuizFallback());
            }
        });

        // Built the same way as the games tile, with its own URL and fallback.
        predChampLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                String url = "https://YOUR_PREDCHAMP_ID.win.predchamp.com/";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabColorSchemeParams.Builder colorSchemeBuilder = new CustomTabColorSchemeParams.Builder();

                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // Opaque white toolbar
                colorSchemeBuilder.mToolbarColor = getResources().getColor(R.color.white) | 0xff000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Integer toolbarColor = colorSchemeBuilder.mToolbarColor;
                Bundle bundle = new Bundle();
                if (toolbarColor != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
                CustomTabHelper.openCustomTab(MainActivity.this, customTabsIntent, Uri.parse(url), new PredchampFallback());
            }
        });

        // Built the same way as the games tile, with its own URL and fallback.
        ludoLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                String url = "http://www.atmegame.com/?utm_source=YOUR_SOURCE_ID&utm_medium=YOUR_SOURCE_ID";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CustomTabColorSchemeParams.Builder colorSchemeBuilder = new CustomTabColorSchemeParams.Builder();

                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                // Opaque white toolbar
                colorSchemeBuilder.mToolbarColor = getResources().getColor(R.color.white) | 0xff000000;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY",1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                Integer toolbarColor = colorSchemeBuilder.mToolbarColor;
                Bundle bundle = new Bundle();
                if (toolbarColor != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                }
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);
                CustomTabHelper.openCustomTab(MainActivity.this, customTabsIntent, Uri.parse(url), new LudoFallback());
            }
        });


        // Opens the system chooser with a plain-text share. Any exception is caught and ignored,
        // so a failed share leaves the tap without visible effect.
        inviteFriendsLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nSpin Earn -> Download this app and earn real money through spin and scratch cards.\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.earndiamond.spinfreewin\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(shareIntent, "Share Via: "));
                } catch (Exception e) {
                }
            }
        });


        // Settings opens on top of this activity, which is not finished.
        settingsLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this,Setting.class));

            }
        });
    }


    /**
     * Ads are destroyed and the remote key listeners removed before super.onDestroy.
     * rewardedVideoAd is nulled so the pending 5 s show callback sees null and does nothing.
     */
    @Override
    public void onDestroy() {
        // getReference with the same path yields a reference equal to the one used at
        // registration, so removeEventListener matches the stored listener.
        for (Map.Entry<String, ValueEventListener> entry : valueListeners.entrySet()) {
            FirebaseDatabase.getInstance().getReference(entry.getKey()).removeEventListener(entry.getValue());
        }
        // Null checks cover the case where onCreate stopped before an ad was created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are set again on each resume because the system can clear them while the
        // activity is in the background.
        hideSystemUi(getWindow());
        hideSystemUi(getWindow());
        boolean isLoggedIn = getSharedPreferences("Check", MODE_PRIVATE).getBoolean("isLoggedIn", false);
        if(isLoggedIn){
            SharedPreferences sharedPreferences = getSharedPreferences("user",MODE_PRIVATE);
            int lastCoins = sharedPreferences.getInt("coins", DEFAULT_VALUE);
            // Concatenation with an empty string turns the int into its decimal text, so 0 shows
            // as "0".
            String dl = "" + lastCoins;

            totalCoinsView.setText(dl);
        }
    }

    /**
     * The new flags are ORed onto the current ones, so flags already set stay set.
     * IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again.
     */
    public final void hideSystemUi(Window window) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    @Override
    public void onStart() {

        super.onStart();

        SharedPreferences sharedPreferences = getSharedPreferences("Coin",MODE_PRIVATE);
        // "isfu" defaults to true; once it is written as false in the same "Coin" file, this block
        // never runs again for the install.
        boolean isFirstUse = sharedPreferences.getBoolean("isfu", true);

        if(isFirstUse) {
            SharedPreferences coinPreferences = getSharedPreferences("Coin",MODE_PRIVATE);
            // 5000 is only a default: if "value" already exists, that number is written back
            // unchanged.
            int coin = coinPreferences.getInt("value", 5000);

            SharedPreferences.Editor editor = coinPreferences.edit();
            editor.putInt("value", coin);
            editor.putBoolean("isfu", false);
            editor.apply();

            // Re-reads the same key just written; apply() updates the in-memory preferences at
            // once, so the new value is seen here.
            int cn = getSharedPreferences("Coin", MODE_PRIVATE).getInt("value", 0);
            String coinn = "" + cn;

            totalCoinsView.setText(coinn);

            Calendar offset = Calendar.getInstance();
            offset.setTimeInMillis(System.currentTimeMillis());
            long timenow = offset.getTimeInMillis();
            // 1000 × 60 × 60 = 3,600,000 ms, one hour. The first alarm fires one hour from now and
            // then repeats every hour.
            long delay = 1000 * 60 * 60;

            Intent intent = new Intent(this, NotificationReceiver.class);
            // The fixed request code 100 with FLAG_UPDATE_CURRENT means the same PendingIntent is
            // reused instead of a second one being created.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device; since API 19 a repeating alarm
            // is delivered at inexact times.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, (timenow + delay), delay, pendingIntent);
        }
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this);
        // Read from the default preferences file, not from "Check" or "Coin"; the message defaults
        // to an empty string.
        boolean isCrashed = sharedPreferences2.getBoolean("isCrashed", false);

        if(isCrashed) {
            // The reporter is built with this activity as its context, and the queue, request and
            // both listeners all share that one instance.
            CrashReporter crashHandler = new CrashReporter(this);

            SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(this);
            String message = sharedPreferences1.getString("message", "");
            CrashReportRequest reportRequest = new CrashReportRequest(crashHandler, Request.Method.POST,
                    getString(R.string.server_url) + "reportCrash.php",
                    new CrashReportListener(crashHandler), new CrashReportErrorListener(crashHandler), message);
            // The request goes to server_url plus "reportCrash.php" and is sent on every onStart
            // for as long as "isCrashed" stays true.
            RequestQueue queue = Volley.newRequestQueue(crashHandler.context);
            ((DiskBasedCache) queue.getCache()).initialize();
            queue.add(reportRequest);
        }

    }
}
