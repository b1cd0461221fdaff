package com.google.firebase.database;

/**
 * Part of the in-memory stand-in for the realtime database: hears a key's value.
 */
public interface ValueEventListener {

    /**
     * Firebase's interface also has onCancelled; this one doesn't.
     */
    void onDataChange(DataSnapshot snapshot);
}
