// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): a
// copy of the data at one location when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new a_2(ref.child(path), node);
    }

    public boolean exists() {
        return value != null;
    }

    /** The children in key order, or in the query's order for a query's data. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                if (!child.getKey().equals(ValueMapper.PRIORITY)) {
                    children.add(new a_2(ref.child(child.getKey()), child.getValue()));
                }
            }
        }
        return children;
    }

    public String getKey() {
        return ref.getKey();
    }

    /** String, Long, Double, Boolean, a Map or (for keys 0, 1, ...) a List, or null. */
    public Object getValue() {
        return ValueMapper.toPlain(value);
    }

    /** The data as the given class: a basic type, or a class filled through its setters and fields. */
    public <T> T getValue(Class<T> valueType) {
        return (T) ValueMapper.toObject(value, valueType);
    }

    public DataSnapshot b(String path) {
        return child(path);
    }

    public boolean c() {
        return exists();
    }

    public Iterable<DataSnapshot> d() {
        return getChildren();
    }

    public <T> T h(Class<T> valueType) {
        return getValue(valueType);
    }

    public Object g() {
        return getValue();
    }

    /** hasChildren. */
    public boolean j() {
        return getChildren().iterator().hasNext();
    }
}
