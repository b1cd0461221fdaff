package e1;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import d1.o_2;

/**
 * Stand-in for the factory of the app's one shared request queue, under this short name. The
 * queue is Volley's, started, caching under the app's cache dir.
 */
public final class l_2 {

    private static Context app;
    private static o_2 queue;

    private l_2() {
    }

    public static synchronized o_2 a(Context context) {
        // One queue for each Application: a process has one, Robolectric makes one for each test.
        if (context.getApplicationContext() != app) {
            if (queue != null) {
                queue.stop();
            }
            app = context.getApplicationContext();
            queue = new o_2(new d_2(new File(app.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
