package app.content2;

import kotlin.jvm.internal.Intrinsics;
import ux.q_2;

public final class FlavorStreamExtractor {
    
    /**
     * Returns the monitor's distinct stream. A null monitor throws at once.
     */
    public final q_2 extractStream(FlavorMonitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "monitor");
        return monitor.getDistinctStream();
    }
}
