/*
 * Supplies the life-focus Observable for injection. Each get() fetches a FocusRepository from its
 * provider and passes it to FocusMonitorModule, which returns the repository's observeFocus()
 * stream. The static create builds the provider, and provideLifeFocusMonitor can be called
 * directly with a repository already at hand; both paths fail fast on a null stream.
 */
package focus;

import app.focus.FocusRepository;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class FocusMonitorLifeFocusProvider implements javax.inject.Provider<Observable> {
    private final FocusMonitorModule module;
    private final javax.inject.Provider<FocusRepository> monitorLifeFocusTaskProvider;

    public FocusMonitorLifeFocusProvider(FocusMonitorModule module,
          javax.inject.Provider<FocusRepository> monitorLifeFocusTaskProvider) {
        this.module = module;
        this.monitorLifeFocusTaskProvider = monitorLifeFocusTaskProvider;
    }

    @java.lang.Override
    public Observable get() {
        return provideLifeFocusMonitor(module, monitorLifeFocusTaskProvider.get());
    }

    public static FocusMonitorLifeFocusProvider create(FocusMonitorModule module,
          javax.inject.Provider<FocusRepository> monitorLifeFocusTask) {
        return new FocusMonitorLifeFocusProvider(module, monitorLifeFocusTask);
    }

    public static Observable provideLifeFocusMonitor(FocusMonitorModule module,
            FocusRepository monitorLifeFocusTask) {
        // A null from observeFocus() is rejected here rather than reaching whoever injected the
        // stream.
        return (Observable) Preconditions.checkNotNullFromProvides(module.provideLifeFocusMonitor(monitorLifeFocusTask));
    }
}
