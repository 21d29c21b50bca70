package app.billing2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import app.subject2.b_2;
import app.subject2.d_2;

public final class RelayModule {
    /**
     * Returns the given relay itself, exposed only through its Observable type.
     */
    public final d_2 provideRelay() {
        b_2 subject = b_2.R0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        return subject;
    }

    public final Observable provideObservable(d_2 relay) {
        Intrinsics.checkNotNullParameter(relay, "relay");
        return relay;
    }
}
