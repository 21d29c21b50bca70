package app.actions;

import app.review.RecentActivityChecker;
import app.review.ReviewEventSubject;

import app.settings3.LocalStore;

/**
 * The casts in get() fix each provider's content: sessionRepoProvider a stream, settingsProvider a
 * LocalStore, repositoryProvider a RecentActivityChecker and monitorProvider a ReviewEventSubject.
 */
public final class DailyTorronoSessionFactory implements yy.a_2 {

    private final yy.a_2 sessionRepoProvider;

    private final yy.a_2 settingsProvider;

    private final yy.a_2 repositoryProvider;

    private final yy.a_2 monitorProvider;

    public DailyTorronoSessionFactory(yy.a_2 sessionRepoProvider, yy.a_2 settingsProvider, yy.a_2 repositoryProvider, yy.a_2 monitorProvider) {
        this.sessionRepoProvider = sessionRepoProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public ReviewPromptTrigger get() {
        return newInstance((ux.q_2) sessionRepoProvider.get(), (LocalStore) settingsProvider.get(), (RecentActivityChecker) repositoryProvider.get(), (ReviewEventSubject) monitorProvider.get());
    }

    /**
     * The order must match ReviewPromptTrigger's constructor. A misordered call compiles and only
     * fails at the casts.
     */
    public static DailyTorronoSessionFactory create(yy.a_2 sessionRepoProvider, yy.a_2 settingsProvider, yy.a_2 repositoryProvider, yy.a_2 monitorProvider) {
        return new DailyTorronoSessionFactory(sessionRepoProvider, settingsProvider, repositoryProvider, monitorProvider);
    }

    public static ReviewPromptTrigger newInstance(ux.q_2 session, LocalStore settings, RecentActivityChecker checkReviewPromptTask, ReviewEventSubject reviewPrompt) {
        return new ReviewPromptTrigger(session, settings, checkReviewPromptTask, reviewPrompt);
    }
}
