// Stand-in for Cloud Firestore's DocumentReference: set and get one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Replaces the document with the fields of a Map (the only kind of data the app sets). */
    public Task<Void> set(Object data) {
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Document data must be a Map"));
        }
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        firestore.put(path, fields);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore.read(path)));
    }
}
