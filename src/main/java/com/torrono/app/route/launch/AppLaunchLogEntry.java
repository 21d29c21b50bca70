/*
 * Immutable record of when a launch key was seen. Equality compares both the key and the time, and
 * hashing uses the same two fields.
 */
package com.torrono.app.route.launch;

import nz.Intrinsics;

import org.joda.time.DateTime;

public final class AppLaunchLogEntry {

    private final String key;

    private final DateTime seenAt;

    public AppLaunchLogEntry(String key, DateTime seenAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(seenAt, "seenAt");
        this.key = key;
        this.seenAt = seenAt;
    }

    public final DateTime getSeenAt() {
        return this.seenAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLaunchLogEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, ((AppLaunchLogEntry) other).key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seenAt, ((AppLaunchLogEntry) other).seenAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 × the key's hash plus the time's hash, from the same two fields equals()
        // compares, so equal entries always hash alike.
        return 31 * this.key.hashCode() + this.seenAt.hashCode();
    }

    @Override
    public String toString() {
        return "AppLaunchLogEntry(key=" + this.key + ", seenAt=" + this.seenAt + ')';
    }

}
