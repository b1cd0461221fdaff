package v3;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-memory stand-in for the realtime database: one key's value and its listeners.
 */
public final class Reference {

    private final List<ValueListener> listeners = new ArrayList<>();
    private Object value;

    Reference() {
    }

    /** Adds a listener and delivers the current value to it at once. */
    public void a(ValueListener listener) {
        listeners.add(listener);
        listener.onValue(value);
    }

    /** Stores a value and delivers it to every listener of this key. */
    public void setValue(Object newValue) {
        value = newValue;
        for (ValueListener listener : listeners) {
            listener.onValue(newValue);
        }
    }
}
