/*
 * Supplies the monitor's distinct stream. get() obtains a DailyTorronoStream from monitorProvider
 * and returns DailyTorronoModule.provideMonitorStream of it, which is the monitor's
 * getDistinctStream().
 */
package app.actions;

import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Returns the monitor's distinct stream, not the monitor. The provider must yield a
 * DailyTorronoStream.
 */
public final class DailyTorronoMonitorFactory implements Provider {
    private final DailyTorronoModule module;

    private final Provider monitorProvider;

    public DailyTorronoMonitorFactory(DailyTorronoModule module, Provider monitorProvider) {
        this.module = module;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public Observable get() {
        return provideMonitor(module, (DailyTorronoStream) monitorProvider.get());
    }

    public static DailyTorronoMonitorFactory create(DailyTorronoModule module, Provider monitorProvider) {
        return new DailyTorronoMonitorFactory(module, monitorProvider);
    }

    public static Observable provideMonitor(DailyTorronoModule instance, DailyTorronoStream stream) {
        // Static form usable without a provider; it delegates to the module's
        // provideMonitorStream.
        return (Observable) yw.b_2.c(instance.provideMonitorStream(stream));
    }
}
