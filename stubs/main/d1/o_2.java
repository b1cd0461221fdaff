package d1;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Stand-in for the HTTP request queue that the app calls under this short name: Volley's
 * RequestQueue, with its cache in field {@code e}.
 */
public class o_2 extends RequestQueue {

    public final Cache e;

    public o_2(Cache cache, Network network) {
        super(cache, network);
        e = cache;
    }

    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
