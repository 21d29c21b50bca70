package focus;

import app.focus.FocusRepository;

import dagger.internal.Preconditions;

import ux.q_2;

public final class FocusMonitorLifeFocusProvider implements javax.inject.Provider<q_2> {
    private final FocusMonitorModule module;
    private final javax.inject.Provider<FocusRepository> monitorLifeFocusTaskProvider;

    public FocusMonitorLifeFocusProvider(FocusMonitorModule module,
          javax.inject.Provider<FocusRepository> monitorLifeFocusTaskProvider) {
        this.module = module;
        this.monitorLifeFocusTaskProvider = monitorLifeFocusTaskProvider;
    }

    /**
     * Resolves FocusRepository on each call and calls observeFocus() again, so nothing is cached
     * here.
     */
    @java.lang.Override
    public q_2 get() {
        return provideLifeFocusMonitor(module, monitorLifeFocusTaskProvider.get());
    }

    public static FocusMonitorLifeFocusProvider create(FocusMonitorModule module,
          javax.inject.Provider<FocusRepository> monitorLifeFocusTask) {
        return new FocusMonitorLifeFocusProvider(module, monitorLifeFocusTask);
    }

    /**
     * Static form usable without a provider instance. A null monitor from the module throws
     * NullPointerException.
     */
    public static q_2 provideLifeFocusMonitor(FocusMonitorModule module,
            FocusRepository monitorLifeFocusTask) {
        return (q_2) Preconditions.checkNotNullFromProvides(module.provideLifeFocusMonitor(monitorLifeFocusTask));
    }
}
