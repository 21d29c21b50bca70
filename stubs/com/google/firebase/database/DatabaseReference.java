// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served):
// reads and writes one location of the in-memory tree. Writes apply at once and return done tasks.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public class DatabaseReference extends b_2 {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, FirebaseDatabase.join(this.path, path));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** A child with a new key: 8 characters of the time, then 12 random ones raised by one within the same millisecond. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            while (lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            lastRandom[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastRandom.length; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
        }
        for (int i = 0; i < lastRandom.length; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    public Task<Void> setValue(Object value) {
        database.set(path, value);
        return Tasks.forResult(null);
    }

    /** Each key is a path below this location, so one call writes several places at once. */
    public Task<Void> updateChildren(Map<String, Object> values) {
        database.update(path, values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** setPriority: kept with the node, for orderByPriority; a location without data keeps none. */
    public Task<Void> t(Object priority) {
        synchronized (database) {
            Object node = database.read(path);
            if (node instanceof Map) {
                ((Map<String, Object>) node).put(ValueMapper.PRIORITY, ValueMapper.toTree(priority));
                database.set(path, node);
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Runs the handler on the current data and writes what it leaves when it returns success;
     * onComplete follows on the main thread. A handler that throws ends with an error and no write.
     */
    public void runTransaction(Transaction.Handler handler, boolean fireLocalEvents) {
        eg.a_2 error = null;
        boolean committed = false;
        DataSnapshot snapshot;
        synchronized (database) {
            MutableData data = new MutableData(database.read(path));
            try {
                Transaction.Result result = handler.doTransaction(data);
                committed = result.success;
            } catch (RuntimeException e) {
                error = new eg.a_2(-11, "User code called from the Firebase Database runloop threw an exception: " + e);
            }
            if (committed) {
                database.write(path, data.value);
                database.notifyListeners();
            }
            snapshot = new a_2(this, database.read(path));
        }
        eg.a_2 finalError = error;
        boolean finalCommitted = committed;
        database.post(() -> handler.onComplete(finalError, finalCommitted, snapshot));
    }

    @Override
    public DatabaseReference m(String path) {
        return child(path);
    }

    @Override
    public String n() {
        return getKey();
    }

    /** onDisconnect. */
    @Override
    public OnDisconnect p() {
        return new OnDisconnect(database, path);
    }

    @Override
    public DatabaseReference q() {
        return push();
    }

    public Task<Void> r() {
        return removeValue();
    }

    @Override
    public Task<Void> v(Object value) {
        return setValue(value);
    }

    public Task<Void> x(Map<String, Object> values) {
        return updateChildren(values);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
