package v3;

/**
 * Part of the in-memory stand-in for the realtime database: hears a key's value, null while it
 * has none.
 */
public interface ValueListener {

    void onValue(Object value);
}
