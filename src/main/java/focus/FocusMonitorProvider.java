/*
 * Supplies the general monitor Observable for injection. get() fetches an ObservableUseCase from
 * its provider and passes it through FocusMonitorModule.provideObservableMonitor, which returns
 * the use case's distinct stream. The static create and provideMonitor let callers build the
 * provider or get the stream directly, and a null stream is rejected in both cases.
 */
package focus;

import app.provider.usecase.ObservableUseCase;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class FocusMonitorProvider implements javax.inject.Provider<Observable> {
    private final FocusMonitorModule module;
    private final javax.inject.Provider<ObservableUseCase> monitorObservableTaskProvider;

    public FocusMonitorProvider(FocusMonitorModule module,
          javax.inject.Provider<ObservableUseCase> monitorObservableTaskProvider) {
        this.module = module;
        this.monitorObservableTaskProvider = monitorObservableTaskProvider;
    }

    @java.lang.Override
    public Observable get() {
        // The dependency is looked up on each call, never at construction.
        return provideMonitor(module, monitorObservableTaskProvider.get());
    }

    public static FocusMonitorProvider create(FocusMonitorModule module,
          javax.inject.Provider<ObservableUseCase> monitorObservableTask) {
        return new FocusMonitorProvider(module, monitorObservableTask);
    }

    public static Observable provideMonitor(FocusMonitorModule module,
            ObservableUseCase monitorObservableTask) {
        return (Observable) Preconditions.checkNotNullFromProvides(
                module.provideObservableMonitor(monitorObservableTask));
    }
}
