/*
 * Creates a BehaviorRelay and hands the same object out again, typed as Observable, for code that
 * should only subscribe.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public final class RelayModule {
    /**
     * Returns the given relay itself, exposed only through its Observable type.
     */
    public final Relay provideRelay() {
        // Each call builds a new relay with no initial value, so subscribers receive nothing
        // before the first accept.
        BehaviorRelay subject = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        return subject;
    }

    public final Observable provideObservable(Relay relay) {
        Intrinsics.checkNotNullParameter(relay, "relay");
        return relay;
    }
}
