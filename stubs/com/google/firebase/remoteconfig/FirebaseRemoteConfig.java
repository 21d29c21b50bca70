// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): there is
// no config server here, so the values are the app's own defaults from setDefaultsAsync, and
// fetch and activate succeed with nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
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

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** False: no fetched values are waiting. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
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
