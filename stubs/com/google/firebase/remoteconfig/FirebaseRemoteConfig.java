// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the config
// server is a map in this process that publish() sets, as the server's console does; fetch copies
// what it holds, activate makes the fetched values the ones read, and a key that has no active
// value reads the app's own default from setDefaultsAsync.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private static final Map<String, String> server = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** The config server's values from now on (all of them), as its console publishes them. */
    public static void publish(Map<String, String> values) {
        synchronized (server) {
            server.clear();
            server.putAll(values);
        }
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** setConfigSettingsAsync: with nothing to fetch, the fetch interval changes nothing. */
    public Task<Void> t(hi.i_2 settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (server) {
            fetched.clear();
            fetched.putAll(server);
        }
        return Tasks.forResult(null);
    }

    /** True when the fetched values differ from the active ones, which they then replace. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    /** True for "true", "1", "yes", "on", "t" and "y" in any case. */
    public boolean getBoolean(String key) {
        return getString(key).toLowerCase().matches("true|1|yes|on|t|y");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
