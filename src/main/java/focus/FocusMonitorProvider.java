package focus;

import app.provider.usecase.ObservableUseCase;

import dagger.internal.Preconditions;

import ux.q_2;

public final class FocusMonitorProvider implements javax.inject.Provider<q_2> {
    private final FocusMonitorModule module;
    private final javax.inject.Provider<ObservableUseCase> monitorObservableTaskProvider;

    public FocusMonitorProvider(FocusMonitorModule module,
          javax.inject.Provider<ObservableUseCase> monitorObservableTaskProvider) {
        this.module = module;
        this.monitorObservableTaskProvider = monitorObservableTaskProvider;
    }

    /**
     * Resolves ObservableUseCase on each call and calls observe() again, so nothing is cached
     * here.
     */
    @java.lang.Override
    public q_2 get() {
        return provideMonitor(module, monitorObservableTaskProvider.get());
    }

    public static FocusMonitorProvider create(FocusMonitorModule module,
          javax.inject.Provider<ObservableUseCase> monitorObservableTask) {
        return new FocusMonitorProvider(module, monitorObservableTask);
    }

    /**
     * Static form for use without a provider instance. A null from the module throws
     * NullPointerException.
     */
    public static q_2 provideMonitor(FocusMonitorModule module,
            ObservableUseCase monitorObservableTask) {
        return (q_2) Preconditions.checkNotNullFromProvides(
                module.provideObservableMonitor(monitorObservableTask));
    }
}
