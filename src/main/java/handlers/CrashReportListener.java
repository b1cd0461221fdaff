package handlers;

import android.preference.PreferenceManager;

import com.android.volley.Response;

/**
 * Once the server has the crash report, clears it, so that a report is sent once.
 */
public class CrashReportListener implements Response.Listener<String> {

    private final CrashReporter reporter;

    public CrashReportListener(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onResponse(String response) {
        // Both keys are cleared whatever the body says. apply is enough because the process keeps
        // running.
        PreferenceManager.getDefaultSharedPreferences(reporter.context).edit()
                .remove("isCrashed")
                .remove("message")
                .apply();
    }
}
