// Stand-in for Cloud Firestore's Query over the in-memory store: equality filters and one order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    public final String collectionPath;
    // field -> value every matching document must have.
    public final Map<String, Object> filters;
    public final String orderField;
    public final Direction direction;

    Query(String collectionPath, Map<String, Object> filters, String orderField, Direction direction) {
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderField = orderField;
        this.direction = direction;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> newFilters = new LinkedHashMap<>(filters);
        newFilters.put(field, value);
        return new Query(collectionPath, newFilters, orderField, direction);
    }

    /**
     * A second call replaces the order instead of adding it after the first, as Firestore does.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(collectionPath, filters, field, direction);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        Map<String, Map<String, Object>> stored =
                FirebaseFirestore.collections.getOrDefault(collectionPath, Collections.emptyMap());
        for (Map.Entry<String, Map<String, Object>> entry : stored.entrySet()) {
            boolean matches = true;
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                // Values compare with equals, so an Integer 5 does not match a Long 5, unlike
                // Firestore, which compares numbers by value.
                matches &= Objects.equals(entry.getValue().get(filter.getKey()), filter.getValue());
            }
            // A document without the order field is left out, as the server does.
            if (matches && (orderField == null || entry.getValue().get(orderField) != null)) {
                documents.add(new DocumentSnapshot(entry.getKey(), new LinkedHashMap<>(entry.getValue())));
            }
        }
        if (orderField != null) {
            Comparator<DocumentSnapshot> comparator =
                    (a, b) -> ((Comparable) a.data.get(orderField)).compareTo(b.data.get(orderField));
            documents.sort(direction == Direction.DESCENDING ? comparator.reversed() : comparator);
        }
        return new Task<>(new QuerySnapshot(documents), null);
    }
}
