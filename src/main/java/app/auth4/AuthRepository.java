/*
 * Contract for authentication operations, each returning an rx Single, Completable or Observable
 * whose element types are not declared here.
 */
package app.auth4;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface AuthRepository {

    Single createUserWithEmail(String email, String password);

    Single signInWithEmail(String email, String password);

    Completable checkEmailRegistered(String email);

    Completable signOut();

    Observable observeCurrentUser();

    Single refreshSession(String languageCode);

    Single signInWithGoogle(String idToken);
}
