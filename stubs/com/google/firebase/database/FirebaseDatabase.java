// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// one in-memory tree per process, with the writes, reads and value listeners the app calls.
// FirebaseDatabase.getInstance().loadJson(json) loads the whole tree, as the server's data.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The tree: nested TreeMaps (keys in database order) with String, Long, Double and Boolean leaves. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final List<String> removeOnDisconnect = new ArrayList<>();
    private Handler mainHandler;

    FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** Replaces the whole tree with the given JSON object, as the server's data, and tells the listeners. */
    public void loadJson(String json) throws JSONException {
        Object tree = ValueMapper.fromJson(new JSONObject(json));
        synchronized (this) {
            root = tree;
            notifyListeners();
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    public DatabaseReference f() {
        return getReference();
    }

    public DatabaseReference g(String path) {
        return getReference(path);
    }

    /** Nothing to persist: the tree lives as long as the process. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /** Going offline is a disconnect: the writes registered with onDisconnect() run now, once. */
    public synchronized void goOffline() {
        for (String path : removeOnDisconnect) {
            write(path, null);
        }
        removeOnDisconnect.clear();
        notifyListeners();
    }

    public void goOnline() {
    }

    public void i() {
        goOffline();
    }

    public void j() {
        goOnline();
    }

    synchronized void addRemoveOnDisconnect(String path) {
        removeOnDisconnect.add(path);
    }

    /** A deep copy of the node at path, or null. */
    synchronized Object read(String path) {
        Object node = root;
        for (String key : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return ValueMapper.copy(node);
    }

    /** Sets the node at path to a value already in tree form; null or an empty map removes it. */
    synchronized void write(String path, Object value) {
        root = writeAt(root, segments(path), 0, value);
    }

    private static Object writeAt(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(ValueMapper.KEY_ORDER);
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        Object child = writeAt(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            map.remove(keys.get(index));
        } else {
            map.put(keys.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized void set(String path, Object value) {
        write(path, ValueMapper.toTree(value));
        notifyListeners();
    }

    synchronized void update(String path, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            write(join(path, entry.getKey()), ValueMapper.toTree(entry.getValue()));
        }
        notifyListeners();
    }

    synchronized void addListener(Query query, eg.h_2 listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration);
    }

    synchronized void removeListener(eg.h_2 listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    /** Each value listener whose data changed since its last call gets the new data on the main thread. */
    synchronized void notifyListeners() {
        for (Registration registration : registrations) {
            deliver(registration);
        }
    }

    /** Hands the listener its query's data if it changed since its last call (or it has had none yet). */
    private void deliver(Registration registration) {
        Object value = registration.query.evaluate(read(registration.query.path));
        if (registration.delivered && Objects.equals(value, registration.last)) {
            return;
        }
        registration.delivered = true;
        registration.last = value;
        DataSnapshot snapshot = new a_2(registration.query.getRef(), value);
        post(() -> {
            if (isRegistered(registration)) {
                registration.listener.b(snapshot);
            }
        });
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return Collections.unmodifiableList(keys);
    }

    static String join(String path, String child) {
        return String.join("/", segments(path + "/" + child));
    }

    private static final class Registration {
        final Query query;
        final eg.h_2 listener;
        Object last;
        boolean delivered;

        Registration(Query query, eg.h_2 listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
