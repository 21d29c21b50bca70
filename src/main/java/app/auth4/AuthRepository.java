package app.auth4;

import f40.a_2;
import f40.e_2;
import f40.i_2;

/**
 * refreshSession is keyed by a language code rather than by email or password.
 */
public interface AuthRepository {

    i_2 signUp(String email, String password);

    i_2 signIn(String email, String password);

    a_2 checkEmailRegistered(String email);

    a_2 signOut();

    e_2 observeCurrentUser();

    i_2 refreshSession(String languageCode);

    i_2 sendPasswordReset(String email);
}
