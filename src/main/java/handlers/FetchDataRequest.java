/*
 * Volley string request that sends the user's email as its only form parameter, taken from the
 * activity it is built with.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrinex.earnmoney.spinearn.MainActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Asks the rewards server for the logged-in user's data, posting the user's email.
 */
public class FetchDataRequest extends StringRequest {

    private final MainActivity activity;

    public FetchDataRequest(MainActivity activity, int method, String url,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // The email is read from the activity when Volley builds the body, not when the request is
        // made, so userEmail must be set before the request is queued.
        return Collections.singletonMap("email", activity.userEmail);
    }
}
