/*
 * Saves a push token against either a user id or a user key.
 */
package app.push;

import io.reactivex.Completable;

public interface TokenRepository {

    Completable saveToken(String userId, String token);

    Completable saveUserToken(String userKey, String token);

}
