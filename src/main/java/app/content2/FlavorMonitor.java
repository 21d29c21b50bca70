/*
 * StreamMonitor over the flavor stream that FlavorStreamBuilder builds.
 */
package app.content2;

import app.billing2.StreamMonitor;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class FlavorMonitor extends StreamMonitor {
    
    public FlavorMonitor(FlavorStreamBuilder streamBuilder) {
        super(checkedFlavorStream(streamBuilder), false, 2, null);
    }

    /**
     * Java allows no statements before super(), so the null check and the stream building run in
     * this static helper inside the super call.
     */
    private static Observable checkedFlavorStream(FlavorStreamBuilder streamBuilder) {
        Intrinsics.checkNotNullParameter(streamBuilder, "streamBuilder");
        return streamBuilder.buildFlavorStream();
    }
}
