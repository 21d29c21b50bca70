package app.actions;

import app.dailyreminder.DailyNotificationUpdater;

import app.focus.FocusStream;

import app.goal.complete.CreateGoalUseCase;

import app.goals3.CreateJournalEntryUseCase;

import app.mood.usecase.SubmitAssessmentUseCase;

import app.rating.RatingSubmitter;

import app.todo.TaskUpdater;

/**
 * Provider field names do not describe what they supply; the casts in get() decide it. For
 * example, sessionProvider must yield a CreateJournalEntryUseCase and clockProvider a
 * RatingSubmitter.
 */
public final class DailyTorronoExecutorFactory implements yy.a_2 {

    private final yy.a_2 sessionProvider;

    private final yy.a_2 settingsProvider;

    private final yy.a_2 clockProvider;

    private final yy.a_2 loggerProvider;

    private final yy.a_2 analyticsProvider;

    private final yy.a_2 schedulerProvider;

    private final yy.a_2 streamProvider;

    public DailyTorronoExecutorFactory(yy.a_2 sessionProvider, yy.a_2 settingsProvider, yy.a_2 clockProvider, yy.a_2 loggerProvider, yy.a_2 analyticsProvider, yy.a_2 schedulerProvider, yy.a_2 streamProvider) {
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
        return newInstance((CreateJournalEntryUseCase) sessionProvider.get(), (SubmitAssessmentUseCase) settingsProvider.get(), (RatingSubmitter) clockProvider.get(), (TaskUpdater) loggerProvider.get(), (CreateGoalUseCase) analyticsProvider.get(), (DailyNotificationUpdater) schedulerProvider.get(), (FocusStream) streamProvider.get());
    }

    /**
     * All seven parameters share one type, so a misordered call compiles and only fails as
     * ClassCastException in get().
     */
    public static DailyTorronoExecutorFactory create(yy.a_2 sessionProvider, yy.a_2 settingsProvider, yy.a_2 clockProvider, yy.a_2 loggerProvider, yy.a_2 analyticsProvider, yy.a_2 schedulerProvider, yy.a_2 streamProvider) {
        return new DailyTorronoExecutorFactory(sessionProvider, settingsProvider, clockProvider, loggerProvider, analyticsProvider, schedulerProvider, streamProvider);
    }

    public static ActionDispatcher newInstance(CreateJournalEntryUseCase session, SubmitAssessmentUseCase settings, RatingSubmitter clock, TaskUpdater logger, CreateGoalUseCase analytics, DailyNotificationUpdater scheduler, FocusStream stream) {
        return new ActionDispatcher(session, settings, clock, logger, analytics, scheduler, stream);
    }
}
