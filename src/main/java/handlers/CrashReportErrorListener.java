package handlers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed crash report; the report is kept, so the next start sends it again.
 */
public class CrashReportErrorListener implements Response.ErrorListener {

    public CrashReportErrorListener(CrashReporter reporter) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Nothing is cleared here, so isCrashed and message stay in the default prefs.
        Log.e("CrashReport", "Report failed", error);
    }
}
