package app.actions;

/**
 * Returns the monitor's distinct stream, not the monitor. The provider must yield a
 * DailyTorronoStream.
 */
public final class DailyTorronoMonitorFactory implements yy.a_2 {
    private final DailyTorronoModule module;

    private final yy.a_2 monitorProvider;

    public DailyTorronoMonitorFactory(DailyTorronoModule module, yy.a_2 monitorProvider) {
        this.module = module;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public ux.q_2 get() {
        return provideMonitor(module, (DailyTorronoStream) monitorProvider.get());
    }

    public static DailyTorronoMonitorFactory create(DailyTorronoModule module, yy.a_2 monitorProvider) {
        return new DailyTorronoMonitorFactory(module, monitorProvider);
    }

    public static ux.q_2 provideMonitor(DailyTorronoModule instance, DailyTorronoStream stream) {
        return (ux.q_2) yw.b_2.c(instance.provideMonitorStream(stream));
    }
}
