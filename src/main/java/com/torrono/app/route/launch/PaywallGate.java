/*
 * Reads the paywall's seen-at record from AppLaunchLogStore as a suspending call, forwarding the
 * caller's continuation unchanged.
 */
package com.torrono.app.route.launch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallGate {
    private final AppLaunchLogStore repository;

    public PaywallGate(AppLaunchLogStore repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    public final Object checkPaywall(Continuation continuation) {
        // The key must match the one PaywallRecorder writes.
        return this.repository.findSeenAt("paywall", continuation);
    }
}
