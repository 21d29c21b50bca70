package app.googlefit;

import app.user2.UserAccount;

/**
 * Turns the account stream into Google Fit integration state for whichever account is current.
 */
public final class GoogleFitStateBuilder {
    private final ux.q_2 accountStream;
    private final GoogleFitRepository repo;

    public GoogleFitStateBuilder(ux.q_2 accountStream, GoogleFitRepository repo) {
        this.accountStream = accountStream;
        this.repo = repo;
    }

    public final ux.q_2 observeState() {
        ux.q_2 accounts = this.accountStream;
        ux.q_2 distinctUntilChanged = accounts.I0(resource -> {
            // The resource may hold no account, in which case e() returns null.
            UserAccount account = (UserAccount) ((r4.a_2) resource).e();
            ux.q_2 state;
            if (account == null) {
                // Without an account the integration is disabled and has no data
                state = ux.q_2.d0(new GoogleFitIntegration(false, new GoogleFitData(az.n0_2.i())));
            } else {
                // With an account, the state comes from that user's stored integration and data.
                state = buildAccountState(account.getId());
            }
            return state;
        }).D();
        return distinctUntilChanged;
    }

    private final ux.q_2 buildAccountState(String userId) {
        // Both streams are keyed by the same userId, so their values always refer to one user.
        ux.q_2 observeIntegration = this.repo.observeIntegration(userId);
        ux.q_2 observeData = this.repo.observeData(userId);
        mz.p_2 combiner = IntegrationDataCombiner.INSTANCE;
        // The enabled flag comes only from whether the integration value is present.
        ux.q_2 combineLatest = ux.q_2.l(observeIntegration, observeData, (integration, data) -> (GoogleFitIntegration) combiner.invoke(integration, data));
        return combineLatest;
    }
}
