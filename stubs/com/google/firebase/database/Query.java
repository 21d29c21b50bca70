// Stand-in for com.google.firebase.database.Query (firebase-database is not served): a location
// with the orderings and limits the app asks for, and its value listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final boolean byPriority;
    private final int limitLast;

    Query(FirebaseDatabase database, String path, boolean byPriority, int limitLast) {
        this.database = database;
        this.path = String.join("/", FirebaseDatabase.segments(path));
        this.byPriority = byPriority;
        this.limitLast = limitLast;
    }

    /** Calls listener.b with the current data now (on the main thread) and again after every change. */
    public eg.h_2 addValueEventListener(eg.h_2 listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(eg.h_2 listener) {
        database.removeListener(listener);
    }

    /** Everything is in memory, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public void f(boolean keepSynced) {
        keepSynced(keepSynced);
    }

    /** limitToLast: only the last count children in this query's order. */
    public Query g(int count) {
        return new Query(database, path, byPriority, count);
    }

    /** orderByPriority: children without a priority first, then numbers, then strings; ties by key. */
    public Query h() {
        return new Query(database, path, true, limitLast);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** The node as this query sees it: its children in query order, cut to the limit. */
    Object evaluate(Object node) {
        if (!(node instanceof Map) || (!byPriority && limitLast == 0)) {
            return node;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.removeIf(child -> child.getKey().equals(ValueMapper.PRIORITY));
        if (byPriority) {
            children.sort((a, b) -> {
                int order = ValueMapper.comparePriorities(ValueMapper.priority(a.getValue()), ValueMapper.priority(b.getValue()));
                return order != 0 ? order : ValueMapper.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        if (limitLast > 0 && children.size() > limitLast) {
            children = children.subList(children.size() - limitLast, children.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }
}
