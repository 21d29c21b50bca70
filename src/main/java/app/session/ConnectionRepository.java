/*
 * Contract for updating connection state for a user key; the returned rx Completable ends when the
 * update succeeds or fails.
 */
package app.session;

import rx.Completable;

public interface ConnectionRepository {
    public Completable updateConnection(String userKey);
}
