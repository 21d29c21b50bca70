/*
 * Provider that builds a FlavorMonitor from the FlavorStreamBuilder supplied by the injected
 * provider.
 */
package app.content2;

import javax.inject.Provider;

public final class FlavorMonitorProvider implements Provider {
    
    private final Provider monitorBuilderProvider;
    
    public FlavorMonitorProvider(Provider monitorBuilderProvider) {
        this.monitorBuilderProvider = monitorBuilderProvider;
    }

    public static FlavorMonitorProvider create(Provider monitorBuilderProvider) {
        return new FlavorMonitorProvider(monitorBuilderProvider);
    }

    public static FlavorMonitor newMonitor(FlavorStreamBuilder streamBuilder) {
        return new FlavorMonitor(streamBuilder);
    }

    @Override
    public FlavorMonitor get() {
        // Each call builds a new FlavorMonitor, which in turn calls buildFlavorStream on the
        // builder it receives.
        return newMonitor((FlavorStreamBuilder) this.monitorBuilderProvider.get());
    }
}
