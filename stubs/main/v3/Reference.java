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

    /** Adds a listener, delivers the current value to it at once and returns it. */
    public ValueListener a(ValueListener listener) {
        listeners.add(listener);
        listener.onValue(value);
        return listener;
    }

    /** Removes a listener, which then hears no more values. */
    public void b(ValueListener listener) {
        listeners.remove(listener);
    }

    /** Stores a value and delivers it to every listener of this key. */
    public void setValue(Object newValue) {
        value = newValue;
        for (ValueListener listener : listeners) {
            listener.onValue(newValue);
        }
    }
}
