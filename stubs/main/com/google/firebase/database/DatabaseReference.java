package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the in-memory stand-in for the realtime database: one key's value and its listeners.
 */
public final class DatabaseReference {

    private final List<ValueEventListener> listeners = new ArrayList<>();
    private Object value;

    DatabaseReference() {
    }

    /** Adds a listener, delivers the current value to it at once and returns it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        listener.onDataChange(new DataSnapshot(value));
        return listener;
    }

    /** Removes a listener, which then hears no more values. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Stores a value and delivers it to every listener of this key. */
    public void setValue(Object newValue) {
        value = newValue;
        // Delivered at once on the caller's thread, unlike Firebase's main-thread callbacks.
        for (ValueEventListener listener : listeners) {
            listener.onDataChange(new DataSnapshot(newValue));
        }
    }
}
