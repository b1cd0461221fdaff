package handlers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed user-data fetch; the coins shown stay as they were.
 */
public enum FetchErrorListener implements Response.ErrorListener {
    /**
     * It holds no state, so one shared instance serves every request.
     */
    INSTANCE;

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FetchData", "Fetch failed", error);
    }
}
