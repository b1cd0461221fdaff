package v3;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the realtime database under this short name: the remote service can't be had
 * here, so it is a replacement held in memory. f_2.a() gives the one instance.
 */
public final class f_2 {

    private static final f_2 INSTANCE = new f_2();
    private final Map<String, Reference> references = new HashMap<>();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    /** The reference of a key, the same one each time. */
    public synchronized Reference b(String key) {
        return references.computeIfAbsent(key, k -> new Reference());
    }
}
