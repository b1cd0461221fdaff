package e1;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Stand-in for the request queue's disk cache under this short name: Volley's DiskBasedCache.
 */
public class d_2 extends DiskBasedCache {

    public d_2(File root) {
        super(root);
    }

    /** Reads the cache's index from disk. */
    public void a() {
        initialize();
    }
}
