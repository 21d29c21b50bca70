/*
 * The contract for storing and observing a user's Google Fit link and data, keyed by userId;
 * writes return Completables and reads return Observables.
 */
package app.googlefit;

public interface GoogleFitRepository {
    io.reactivex.Completable connect(String userId, String accountName);

    io.reactivex.Completable disconnect(String userId);

    io.reactivex.Observable observeData(String userId);

    io.reactivex.Observable observeIntegration(String userId);

    io.reactivex.Completable updateData(String userId, GoogleFitData googleFitData);
}
