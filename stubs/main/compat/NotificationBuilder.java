package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Stand-in for androidx.core's NotificationCompat.Builder, whose fields NotificationReceiver sets
 * directly: the real builder keeps them package-private. It builds a real Notification through the
 * platform's Notification.Builder.
 */
public class NotificationBuilder {

    public final Context mContext;
    /** Holds the fields that the caller sets directly; build() carries them over. */
    public final Notification mNotification = new Notification();
    public CharSequence mContentTitle, mContentText, mContentInfo;
    public PendingIntent mContentIntent;
    public Bitmap mLargeIcon;
    public int mPriority;
    private final String channelId;

    public NotificationBuilder(Context context, String channelId) {
        mContext = context;
        this.channelId = channelId;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /** The text that the builder keeps. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Returns the text unchanged in this stub, unlike androidx.core's
        // NotificationCompat.Builder, which cuts any text longer than 5120 characters down to its
        // first 5120.
        return text;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(mContext)
                .setSmallIcon(mNotification.icon)
                .setWhen(mNotification.when)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentInfo(mContentInfo)
                .setContentIntent(mContentIntent)
                .setLargeIcon(mLargeIcon)
                .setPriority(mPriority);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.defaults = mNotification.defaults;
        notification.flags |= mNotification.flags;
        notification.sound = mNotification.sound;
        notification.audioStreamType = mNotification.audioStreamType;
        notification.audioAttributes = mNotification.audioAttributes;
        notification.vibrate = mNotification.vibrate;
        return notification;
    }
}
