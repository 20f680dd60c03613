// Stand-in for Cloud Firestore's DocumentSnapshot (a copy of one stored document).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    public final String id;
    public final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return (String) data.get(field);
    }

    // Whole numbers come back as Long whatever their stored type, as from the server.
    public Long getLong(String field) {
        Number value = (Number) data.get(field);
        return value == null ? null : value.longValue();
    }
}
