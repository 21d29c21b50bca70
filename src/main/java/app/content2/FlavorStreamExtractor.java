/*
 * Exposes a FlavorMonitor's distinct stream after rejecting a null monitor.
 */
package app.content2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class FlavorStreamExtractor {
    
    public final Observable extractStream(FlavorMonitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "monitor");
        return monitor.getDistinctStream();
    }
}
