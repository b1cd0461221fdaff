package handlers;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.cyrinex.earnmoney.spinearn.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the user's coins from the rewards server's JSON answer: they are stored in the "user"
 * prefs, where MainActivity.onResume reads them, and shown at once.
 */
public class FetchDataListener implements Response.Listener<String> {

    private final MainActivity activity;

    public FetchDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        int coins;
        try {
            // getInt also takes numeric strings and truncates: "12.7" gives 12. A missing key, a
            // non-number or a non-JSON body throws here.
            coins = new JSONObject(response).getInt("coins");
        } catch (JSONException e) {
            Log.e("FetchData", "Unreadable answer: " + response, e);
            return;
        }
        activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putInt("coins", coins).apply();
        // "" + coins makes text. setText(1234) would instead look up string resource 1234.
        activity.totalCoinsView.setText("" + coins);
    }
}
