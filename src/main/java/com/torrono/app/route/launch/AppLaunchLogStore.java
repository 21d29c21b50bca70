/*
 * Storage contract for launch-log times, written as compiled Kotlin suspend functions: each method
 * takes a Continuation and returns an Object result.
 */
package com.torrono.app.route.launch;

import org.joda.time.DateTime;

public interface AppLaunchLogStore {

    public abstract Object findSeenAt(String key, kotlin.coroutines.Continuation continuation);

    public abstract Object recordSeen(String key, DateTime seenAt, kotlin.coroutines.Continuation continuation);

}
