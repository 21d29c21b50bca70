package app.googlefit;

/**
 * Every operation is keyed by a user id, and connect also takes the account name.
 */
public interface GoogleFitRepository {
    ux.b_2 connect(String userId, String accountName);

    ux.b_2 disconnect(String userId);

    ux.q_2 observeData(String userId);

    ux.q_2 observeIntegration(String userId);

    ux.b_2 updateData(String userId, GoogleFitData googleFitData);
}
