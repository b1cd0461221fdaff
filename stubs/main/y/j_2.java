package y;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Stand-in for the compat notification builder that NotificationReceiver fills under this short
 * name. It builds a real Notification through the platform's Notification.Builder.
 */
public class j_2 {

    public final Context a;
    /** Holds the fields that the caller sets directly; a() carries them over. */
    public final Notification r = new Notification();
    public CharSequence e, f, i;
    public PendingIntent g;
    public Bitmap h;
    public int o;
    private final String channelId;

    public j_2(Context context, String channelId) {
        a = context;
        this.channelId = channelId;
    }

    /** Sets auto-cancel. */
    public j_2 c(boolean autoCancel) {
        if (autoCancel) {
            r.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            r.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /** The text that the builder keeps. */
    public static CharSequence b(CharSequence text) {
        return text;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(a)
                .setSmallIcon(r.icon)
                .setWhen(r.when)
                .setContentTitle(e)
                .setContentText(f)
                .setContentInfo(i)
                .setContentIntent(g)
                .setLargeIcon(h)
                .setPriority(o);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.defaults = r.defaults;
        notification.flags |= r.flags;
        notification.sound = r.sound;
        notification.audioStreamType = r.audioStreamType;
        notification.audioAttributes = r.audioAttributes;
        notification.vibrate = r.vibrate;
        return notification;
    }
}
