/*
 * Volley string request whose form body carries a single "message" field, holding the crash text
 * given when the request is built.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.Map;

/**
 * Posts a kept crash report to the rewards server.
 */
public class CrashReportRequest extends StringRequest {

    private final String message;

    public CrashReportRequest(CrashReporter reporter, int method, String url, Response.Listener<String> listener,
                              Response.ErrorListener errorListener, String message) {
        super(method, url, listener, errorListener);
        this.message = message;
    }

    @Override
    protected Map<String, String> getParams() {
        // singletonMap gives an immutable one-entry map, which Volley form-encodes as the request
        // body.
        return Collections.singletonMap("message", message);
    }
}
