/*
 * Dependency-injection Provider that builds a new UncheckDayPlanItemUseCase on each get from five
 * Providers. get resolves each Provider, casts its value and passes the five values by position to
 * createUseCase, which calls the use case constructor in the same order.
 */
package app.melrerio;

import app.goal4.TaskCompletionTracker;
import app.goals3.GoalJournalEntryUseCase;
import app.premium.PremiumAccessRepository;

import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase;

import todo.TodoTaskApi;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UncheckDayPlanItemUseCaseFactory implements Provider {
    private final Provider dayPlanItemStoreProvider;
    private final Provider dayPlanRulesProvider;
    private final Provider trackerProvider;
    private final Provider analyticsProvider;
    private final Provider sessionProvider;

    public UncheckDayPlanItemUseCaseFactory(Provider dayPlanItemStoreProvider, Provider dayPlanRulesProvider, Provider trackerProvider, Provider analyticsProvider, Provider sessionProvider) {
        this.dayPlanItemStoreProvider = dayPlanItemStoreProvider;
        this.dayPlanRulesProvider = dayPlanRulesProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static UncheckDayPlanItemUseCaseFactory create(Provider dayPlanItemStoreProvider, Provider dayPlanRulesProvider, Provider trackerProvider, Provider analyticsProvider, Provider sessionProvider) {
        return new UncheckDayPlanItemUseCaseFactory(dayPlanItemStoreProvider, dayPlanRulesProvider, trackerProvider, analyticsProvider, sessionProvider);
    }

    public static UncheckDayPlanItemUseCase createUseCase(PremiumAccessRepository dayPlanItemStore, TodoTaskApi dayPlanRules, GoalJournalEntryUseCase tracker, TaskCompletionTracker analytics, Observable session) {
        return new UncheckDayPlanItemUseCase(dayPlanItemStore, dayPlanRules, tracker, analytics, session);
    }

    @Override
    public UncheckDayPlanItemUseCase get() {
        // Providers are asked in field order, and a value of the wrong type fails here with
        // ClassCastException. The session is cast only to raw Observable.
        return createUseCase((PremiumAccessRepository) this.dayPlanItemStoreProvider.get(), (TodoTaskApi) this.dayPlanRulesProvider.get(), (GoalJournalEntryUseCase) this.trackerProvider.get(), (TaskCompletionTracker) this.analyticsProvider.get(), (Observable) this.sessionProvider.get());
    }
}
