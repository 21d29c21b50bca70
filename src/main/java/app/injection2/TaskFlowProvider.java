/*
 * Injection provider for the current-user flow. Each get() resolves a MonitorCurrentUserTask and
 * returns AppModule.provideTaskFlow for it. That result is an RxJava 2 Observable of loading
 * Resources built from the task's RxJava 1 monitor.
 */
package app.injection2;

import app.user.MonitorCurrentUserTask;

import io.reactivex.Observable;

import yw.Preconditions;

import javax.inject.Provider;

public final class TaskFlowProvider implements Provider {

    private final AppModule module;
    private final Provider monitorCurrentUserTaskProvider;

    public TaskFlowProvider(AppModule module, Provider provider) {
        this.module = module;
        this.monitorCurrentUserTaskProvider = provider;
    }

    public static TaskFlowProvider create(AppModule appModule, Provider provider) {
        return new TaskFlowProvider(appModule, provider);
    }

    public static Observable provideTaskFlow(AppModule appModule, MonitorCurrentUserTask monitorCurrentUserTask) {
        return (Observable) Preconditions.c(appModule.provideTaskFlow(monitorCurrentUserTask));
    }

    @Override
    public Observable get() {
        // The task is resolved on every call, and each call builds a fresh mapped and converted
        // Observable.
        return provideTaskFlow(module, (MonitorCurrentUserTask) monitorCurrentUserTaskProvider.get());
    }
}
