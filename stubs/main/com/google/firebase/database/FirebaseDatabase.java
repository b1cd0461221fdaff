package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's realtime database: the remote service can't be had here, so it is a
 * replacement held in memory. getInstance() gives the one instance.
 */
public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final Map<String, DatabaseReference> references = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The reference of a key, the same one each time. */
    public synchronized DatabaseReference getReference(String key) {
        // Keys are flat here, with no child paths as in Firebase.
        return references.computeIfAbsent(key, k -> new DatabaseReference());
    }
}
