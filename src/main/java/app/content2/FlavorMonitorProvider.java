package app.content2;

import yy.a_2;

/**
 * Supplies a new FlavorMonitor on each get(). Each one builds its flavor stream from the
 * FlavorStreamBuilder returned at that moment.
 */
public final class FlavorMonitorProvider implements a_2 {
    
    private final a_2 monitorBuilderProvider;
    
    public FlavorMonitorProvider(a_2 monitorBuilderProvider) {
        this.monitorBuilderProvider = monitorBuilderProvider;
    }

    public static FlavorMonitorProvider create(a_2 monitorBuilderProvider) {
        return new FlavorMonitorProvider(monitorBuilderProvider);
    }

    public static FlavorMonitor newMonitor(FlavorStreamBuilder streamBuilder) {
        return new FlavorMonitor(streamBuilder);
    }

    @Override
    public FlavorMonitor get() {
        return newMonitor((FlavorStreamBuilder) this.monitorBuilderProvider.get());
    }
}
