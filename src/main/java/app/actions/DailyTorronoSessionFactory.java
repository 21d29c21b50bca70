/*
 * Builds a new ReviewPromptTrigger on every get(). Its inputs are a session Observable, a
 * LocalStore, a RecentActivityChecker and a ReviewEventSubject, each pulled from its own provider.
 */
package app.actions;

import app.review.RecentActivityChecker;
import app.review.ReviewEventSubject;

import app.settings3.LocalStore;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class DailyTorronoSessionFactory implements Provider {

    private final Provider sessionRepoProvider;

    private final Provider settingsProvider;

    private final Provider repositoryProvider;

    private final Provider monitorProvider;

    public DailyTorronoSessionFactory(Provider sessionRepoProvider, Provider settingsProvider, Provider repositoryProvider, Provider monitorProvider) {
        this.sessionRepoProvider = sessionRepoProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public ReviewPromptTrigger get() {
        // The casts set the contract: sessionRepoProvider must yield an Observable,
        // settingsProvider a LocalStore, repositoryProvider a RecentActivityChecker and
        // monitorProvider a ReviewEventSubject. A mismatch throws ClassCastException. The
        // Observable is checked only as a raw type, so its item type is not verified.
        return newInstance((Observable) sessionRepoProvider.get(), (LocalStore) settingsProvider.get(), (RecentActivityChecker) repositoryProvider.get(), (ReviewEventSubject) monitorProvider.get());
    }

    public static DailyTorronoSessionFactory create(Provider sessionRepoProvider, Provider settingsProvider, Provider repositoryProvider, Provider monitorProvider) {
        return new DailyTorronoSessionFactory(sessionRepoProvider, settingsProvider, repositoryProvider, monitorProvider);
    }

    public static ReviewPromptTrigger newInstance(Observable session, LocalStore settings, RecentActivityChecker checkReviewPromptTask, ReviewEventSubject reviewPrompt) {
        return new ReviewPromptTrigger(session, settings, checkReviewPromptTask, reviewPrompt);
    }
}
