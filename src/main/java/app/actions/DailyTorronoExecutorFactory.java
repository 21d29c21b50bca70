/*
 * Builds a new ActionDispatcher on every get() from seven use-case and updater objects. Each comes
 * from its own provider and is passed to the constructor in a fixed order. The casts in get(), not
 * the field names, set what each provider must yield.
 */
package app.actions;

import app.dailyreminder.DailyNotificationUpdater;

import app.focus.SetLifeFocusUseCase;

import app.goal.complete.CreateGoalUseCase;

import app.goals3.CreateJournalEntryUseCase;

import app.mood.usecase.SubmitAssessmentUseCase;

import app.rating.RatingSubmitterImpl;

import app.todo.TaskUpdater;
import javax.inject.Provider;

public final class DailyTorronoExecutorFactory implements Provider {

    private final Provider sessionProvider;

    private final Provider settingsProvider;

    private final Provider clockProvider;

    private final Provider loggerProvider;

    private final Provider analyticsProvider;

    private final Provider schedulerProvider;

    private final Provider streamProvider;

    public DailyTorronoExecutorFactory(Provider sessionProvider, Provider settingsProvider, Provider clockProvider, Provider loggerProvider, Provider analyticsProvider, Provider schedulerProvider, Provider streamProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public ActionDispatcher get() {
        // Order matters: sessionProvider must yield a CreateJournalEntryUseCase, settingsProvider
        // a SubmitAssessmentUseCase, clockProvider a RatingSubmitterImpl, loggerProvider a
        // TaskUpdater, analyticsProvider a CreateGoalUseCase, schedulerProvider a
        // DailyNotificationUpdater and streamProvider a SetLifeFocusUseCase. Any other type throws
        // ClassCastException.
        return newInstance((CreateJournalEntryUseCase) sessionProvider.get(), (SubmitAssessmentUseCase) settingsProvider.get(), (RatingSubmitterImpl) clockProvider.get(), (TaskUpdater) loggerProvider.get(), (CreateGoalUseCase) analyticsProvider.get(), (DailyNotificationUpdater) schedulerProvider.get(), (SetLifeFocusUseCase) streamProvider.get());
    }

    public static DailyTorronoExecutorFactory create(Provider sessionProvider, Provider settingsProvider, Provider clockProvider, Provider loggerProvider, Provider analyticsProvider, Provider schedulerProvider, Provider streamProvider) {
        return new DailyTorronoExecutorFactory(sessionProvider, settingsProvider, clockProvider, loggerProvider, analyticsProvider, schedulerProvider, streamProvider);
    }

    /**
     * Static form that skips the providers. Its parameter names follow the provider fields, so
     * pass arguments by their declared types, which follow the ActionDispatcher constructor order.
     */
    public static ActionDispatcher newInstance(CreateJournalEntryUseCase session, SubmitAssessmentUseCase settings, RatingSubmitterImpl clock, TaskUpdater logger, CreateGoalUseCase analytics, DailyNotificationUpdater scheduler, SetLifeFocusUseCase stream) {
        return new ActionDispatcher(session, settings, clock, logger, analytics, scheduler, stream);
    }
}
