/*
 * Wraps a Mixpanel client to expose its distinct id as a non-null String.
 */
package app.analytics2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.jvm.internal.Intrinsics;

public final class MixpanelIdentity {
    private final MixpanelAPI mixpanel;

    public MixpanelIdentity(MixpanelAPI mixpanel) {
        Intrinsics.checkNotNullParameter(mixpanel, "mixpanel");
        this.mixpanel = mixpanel;
    }

    public final String getDistinctId() {
        String distinctId = this.mixpanel.getDistinctId();
        // Throws a NullPointerException if the client returns null, instead of passing null on to
        // Kotlin callers.
        Intrinsics.checkNotNullExpressionValue(distinctId, "getDistinctId(...)");
        return distinctId;
    }

    public final void refreshDistinctId2() {
        this.mixpanel.getDistinctId();
    }
}
