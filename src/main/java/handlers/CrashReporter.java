package handlers;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * The app's uncaught-exception handler: it keeps the crash's stack trace in the default prefs,
 * so that the next start reports it, then hands the crash on to the handler set before it.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashReporter(Context context) {
        this.context = context;
        // This is the default handler at construction time; one installed after this point is not
        // chained.
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // commit, not apply: the process is ending.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("isCrashed", true)
                .putString("message", Log.getStackTraceString(throwable))
                .commit();
        // Handing on lets the earlier handler end the process. If there is none, this returns
        // after saving.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
