/*
 * Turns the account stream into a stream of GoogleFitIntegration values. For each account emission
 * it either emits a disabled, empty state or follows the repository's integration and data streams
 * for that user, which IntegrationDataCombiner merges.
 */
package app.googlefit;

import app.user2.UserAccount;

public final class GoogleFitStateBuilder {
    private final io.reactivex.Observable accountStream;
    private final GoogleFitRepository repo;

    public GoogleFitStateBuilder(io.reactivex.Observable accountStream, GoogleFitRepository repo) {
        this.accountStream = accountStream;
        this.repo = repo;
    }

    public final io.reactivex.Observable observeState() {
        io.reactivex.Observable accounts = this.accountStream;
        // switchMap drops the previous account's repository streams when a new account arrives, so
        // states from a replaced or signed-out account stop flowing.
        io.reactivex.Observable distinctUntilChanged = accounts.switchMap(resource -> {
            UserAccount account = (UserAccount) ((r4.Resource) resource).getData();
            io.reactivex.Observable state;
            if (account == null) {
                // Without an account the integration is disabled and has no data
                state = io.reactivex.Observable.just(new GoogleFitIntegration(false, new GoogleFitData(az.n0_2.i())));
            } else {
                state = buildAccountState(account.getId());
            }
            return state;
        }).distinctUntilChanged();
        return distinctUntilChanged;
    }

    private final io.reactivex.Observable buildAccountState(String userId) {
        io.reactivex.Observable observeIntegration = this.repo.observeIntegration(userId);
        io.reactivex.Observable observeData = this.repo.observeData(userId);
        kotlin.jvm.functions.Function2 combiner = IntegrationDataCombiner.INSTANCE;
        // combineLatest emits only after both the integration and the data streams have emitted
        // once, and then again on every later change of either one.
        io.reactivex.Observable combineLatest = io.reactivex.Observable.combineLatest(observeIntegration, observeData, (integration, data) -> (GoogleFitIntegration) combiner.invoke(integration, data));
        return combineLatest;
    }
}
