/*
 * Builds and posts one notification each time its broadcast arrives; in the shown code that
 * broadcast is the hourly alarm set in MainActivity.onStart. An image, a title and a message are
 * each picked at random, and on API 26 or later a channel is created first. The notification is
 * then assembled by writing fields directly on a compat NotificationBuilder. Tapping it opens
 * MainActivity, and each post gets a random id.
 */
package com.cyrinex.earnmoney.spinearn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.ashby.earndiamond.spinfreewin.R;

import java.util.ArrayList;
import java.util.Random;

import compat.NotificationBuilder;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The array holds ten drawables, matching the bound 10 used below. The two must stay
        // equal, or the index can run past the end or the last entries are never picked.
        int[] images = {R.drawable.ra, R.drawable.rb, R.drawable.rc, R.drawable.rd,
                R.drawable.re, R.drawable.rf, R.drawable.rg, R.drawable.rh,
                R.drawable.ri, R.drawable.rj};

        Random random = new Random();
        int imageNumber = random.nextInt(10);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("Unlock 50,000 coins offers now!");
        titles.add("Spin the wheel and win \uff0410 instantly");
        titles.add("You wallet balanced has increased. Check now...");
        titles.add("\uD83C\uDF81Click here to get your bonus gift");
        titles.add("Hey User!, new 20,000\uD83E\uDD11 is added to your wallet..");
        titles.add("Click here and make 2,00,000 coins now");
        titles.add("\uD83D\uDE0D80,000 coins credited successfully");
        titles.add("Click and get $499 instantly");
        titles.add("\uD83D\uDCB8 free amazon voucher on the way.");
        titles.add("You have completed \uD83D\uDCB01,00,000 coins successfully");
        titles.add("Scratch the cards and win $100");
        titles.add("Mega Quiz for 5,00,000 Coins Live.");
        titles.add("Jeeto 10,000 Coins Abhi!");

        Random random1 = new Random();
        // The bound is the list size, so with 13 titles the index falls in 0 to 12 and the list
        // can grow freely.
        int rand = random1.nextInt(titles.size());
        String title = titles.get(rand);


        ArrayList<String> messages = new ArrayList<>();

        messages.add("Click here and win now.");
        messages.add("Click here to spin to wheel now.");
        messages.add("Open the app and check now.");
        messages.add("Surprise! Surprise! Surprise!..");
        messages.add("Click here to check.");
        messages.add("Play and win");
        messages.add("Open the app and grab it.");
        messages.add("Click now.");
        messages.add("Click to grab it");
        messages.add("Open the app and see now.");
        messages.add("Play now to get benefit.");
        messages.add("Play Now & Win Some Coins. No Install Required.");
        messages.add("Your Chance of Winning is Here! Play Now.");
        messages.add("Play Now.");

        Random random2 = new Random();
        // The same applies to the 14 messages: the index falls in 0 to 13.
        int index = random2.nextInt(messages.size());
        String message = messages.get(index);

        // The same id names the channel created below and is given to the builder, so the two must
        // match.
        String channelId = "com.example.earnmoneygames.spintowin";
        NotificationManager notificationManager;

        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent1 = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task when the
        // notification is tapped.
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on; request code 100 with
        // UPDATE_CURRENT reuses one PendingIntent for every post.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,100,intent1,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channels exist only from API 26. Creating an existing id again changes only its name and
        // description, not settings the user has altered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            int importance1 = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "Notification",
                    importance1);
            notificationChannel.setDescription("SpinTowin");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLUE);
            // The pattern is a 0 ms delay, 1000 ms of vibration, 500 ms of pause and another 1000
            // ms of vibration.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableLights(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationBuilder builder = new NotificationBuilder(context, channelId);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long[] pattern = {500,1000};
        builder.setAutoCancel(true);
        // DEFAULT_ALL asks for the default sound, vibration and lights; the explicit sound and
        // vibrate pattern set below are stored alongside it.
        builder.mNotification.defaults = Notification.DEFAULT_ALL;
        builder.mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.mNotification.when = System.currentTimeMillis();
        builder.mNotification.icon = R.drawable.ic_notification;

        // decodeResource can return null, in which case no large icon is set.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), images[imageNumber]);
        if (bitmap != null) {
            // Older releases do not shrink oversized large icons themselves
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                final Resources res = builder.mContext.getResources();
                int width = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int height = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                final int largeIconWidth = bitmap.getWidth();
                final int largeIconHeight = bitmap.getHeight();

                // The image is scaled by the smaller of the two ratios so both sides fit. For
                // example, with a 128×128 limit a 256×192 bitmap gives min(0.5, 0.667) = 0.5, so
                // it becomes 128×96. Math.max(1, …) keeps a zero-sized side from dividing by zero,
                // and ceil rounds each side up.
                if (largeIconWidth > width || largeIconHeight > height) {
                    final double shrinkRatio = Math.min(
                            width / (double) Math.max(1, largeIconWidth),
                            height / (double) Math.max(1, largeIconHeight));

                    bitmap = Bitmap.createScaledBitmap(bitmap,
                            (int) Math.ceil(largeIconWidth * shrinkRatio),
                            (int) Math.ceil(largeIconHeight * shrinkRatio),
                            true);
                }
            }
        }
        builder.mLargeIcon = bitmap;

        builder.mContentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.mContentText = NotificationBuilder.limitCharSequenceLength(message);
        // 1 equals Notification.PRIORITY_HIGH, which applies below API 26; from then on the
        // channel's importance decides.
        builder.mPriority = 1;
        builder.mNotification.vibrate = pattern;
        builder.mContentIntent = pendingIntent;
        builder.mNotification.sound = soundUri;
        // -1 is Notification.STREAM_DEFAULT, leaving the audio attributes below to route the
        // sound.
        builder.mNotification.audioStreamType = -1;
        builder.mNotification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        builder.mContentInfo = NotificationBuilder.limitCharSequenceLength("Info");
        Notification notification = builder.build();
        // A random id makes each post a separate notification instead of replacing the last one;
        // negative ids are accepted.
        notificationManager.notify(new Random().nextInt(), notification);
    }
}
