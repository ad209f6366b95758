// Stand-in for Cloud Firestore's DocumentSnapshot: the fields of one document as read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    /** Null when the document does not exist. */
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The field's String value, or null when the document or the field is missing. */
    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }
}
