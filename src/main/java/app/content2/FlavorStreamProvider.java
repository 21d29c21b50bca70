package app.content2;

import ux.q_2;
import yw.b_2;
import yy.a_2;

/**
 * Each get() asks monitorProvider for a monitor and builds the stream from it, so whether streams
 * are shared depends on what that provider returns.
 */
public final class FlavorStreamProvider implements a_2 {
    
    private final FlavorStreamExtractor extractor;
    private final a_2 monitorProvider;
    
    public FlavorStreamProvider(
            FlavorStreamExtractor extractor,
            a_2 monitorProvider) {
        this.extractor = extractor;
        this.monitorProvider = monitorProvider;
    }

    public static FlavorStreamProvider create(FlavorStreamExtractor extractor, a_2 monitorProvider) {
        return new FlavorStreamProvider(extractor, monitorProvider);
    }

    /**
     * Static, so the stream can be built from an extractor and monitor the caller already holds.
     */
    public static q_2 provideStream(FlavorStreamExtractor extractor, FlavorMonitor monitor) {
        q_2 result = extractor.extractStream(monitor);
        return (q_2) b_2.c(result);
    }

    @Override
    public q_2 get() {
        return provideStream(this.extractor, (FlavorMonitor) this.monitorProvider.get());
    }
}
