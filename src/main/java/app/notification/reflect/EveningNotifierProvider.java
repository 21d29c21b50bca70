/*
 * Injection provider for EveningNotifier. It keeps one provider for each of the notifier's five
 * dependencies. On every get() it resolves all five and constructs a new notifier through
 * provideNotifier. Nothing is cached, so each call yields a separate instance, and sharing of the
 * dependencies depends on how their providers are scoped.
 */
package app.notification.reflect;

import android.content.Context;

import app.goal.remote.DayPlanApi;

import callback.ResultCallback;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EveningNotifierProvider implements Provider {
    private final Provider contextProvider;
    private final Provider crashLoggerProvider;
    private final Provider goalJournalRepositoryProvider;
    private final Provider sessionProvider;
    private final Provider todoTasksProvider;

    public EveningNotifierProvider(Provider contextProvider, Provider sessionProvider, Provider goalJournalRepositoryProvider, Provider todoTasksProvider, Provider crashLoggerProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.goalJournalRepositoryProvider = goalJournalRepositoryProvider;
        this.todoTasksProvider = todoTasksProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static EveningNotifierProvider create(Provider contextProvider, Provider sessionProvider, Provider goalJournalRepositoryProvider, Provider todoTasksProvider, Provider crashLoggerProvider) {
        return new EveningNotifierProvider(contextProvider, sessionProvider, goalJournalRepositoryProvider, todoTasksProvider, crashLoggerProvider);
    }

    /**
     * The arguments are passed straight to the constructor in the same order: context, session
     * stream, goal repository, task stream and logger.
     */
    public static EveningNotifier provideNotifier(Context context, Observable session, DayPlanApi goalJournalRepository, Observable todoTasks, ResultCallback crashLogger) {
        return new EveningNotifier(context, session, goalJournalRepository, todoTasks, crashLogger);
    }

    @Override
    public EveningNotifier get() {
        // Each cast assumes the matching provider yields that type; a mismatch fails with
        // ClassCastException before the notifier is built.
        return provideNotifier((Context) this.contextProvider.get(), (Observable) this.sessionProvider.get(), (DayPlanApi) this.goalJournalRepositoryProvider.get(), (Observable) this.todoTasksProvider.get(), (ResultCallback) this.crashLoggerProvider.get());
    }
}
