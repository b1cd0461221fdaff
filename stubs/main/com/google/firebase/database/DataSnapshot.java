package com.google.firebase.database;

/**
 * Part of the in-memory stand-in for the realtime database: a key's value, null while it has none.
 */
public final class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
