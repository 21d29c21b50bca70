/*
 * Stores the current time as the paywall's seen-at record in AppLaunchLogStore, as a suspending
 * call that yields Unit.
 */
package com.torrono.app.route.launch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class PaywallRecorder {
    private final AppLaunchLogStore repository;

    public PaywallRecorder(AppLaunchLogStore repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    public final Object recordPaywallView(Continuation continuation) {
        AppLaunchLogStore appLaunchLogStore = this.repository;
        // The timestamp is taken when the call starts, not when the store finishes the write.
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        Object recordSeen = appLaunchLogStore.recordSeen("paywall", now, continuation);
        // If the store suspends, the suspension marker is passed up so the caller resumes later;
        // otherwise the write has finished and Unit is returned.
        if (recordSeen == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return recordSeen;
        }
        return Unit.INSTANCE;
    }
}
