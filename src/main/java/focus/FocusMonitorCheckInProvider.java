/*
 * Supplies the check-in Observable for injection. Each get() pulls a MonitorLifeWheelTaskUseCase
 * from its provider and hands it to FocusMonitorModule, which returns that use case's distinct
 * stream. The static provideCheckInMonitor serves callers that already hold both dependencies, and
 * both paths reject a null stream.
 */
package focus;

import app.provider.usecase.MonitorLifeWheelTaskUseCase;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class FocusMonitorCheckInProvider implements javax.inject.Provider<Observable> {
    private final FocusMonitorModule module;
    private final javax.inject.Provider<MonitorLifeWheelTaskUseCase> monitorLifeWheelTaskProvider;

    public FocusMonitorCheckInProvider(FocusMonitorModule module,
            javax.inject.Provider<MonitorLifeWheelTaskUseCase> monitorLifeWheelTaskProvider) {
        super();
        this.module = module;
        this.monitorLifeWheelTaskProvider = monitorLifeWheelTaskProvider;
    }

    @java.lang.Override
    public Observable get() {
        // The use case is looked up when get() runs, not in the constructor, so building this
        // provider never resolves the dependency.
        return provideCheckInMonitor(module, monitorLifeWheelTaskProvider.get());
    }

    public static FocusMonitorCheckInProvider create(FocusMonitorModule module,
            javax.inject.Provider<MonitorLifeWheelTaskUseCase> monitorLifeWheelTask) {
        return new FocusMonitorCheckInProvider(module, monitorLifeWheelTask);
    }

    public static Observable provideCheckInMonitor(FocusMonitorModule module,
            MonitorLifeWheelTaskUseCase monitorLifeWheelTask) {
        return (Observable) Preconditions.checkNotNullFromProvides(module.provideCheckInMonitor(monitorLifeWheelTask));
    }
}
