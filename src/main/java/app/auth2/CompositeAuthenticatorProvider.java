/*
 * Builds AuthRepositoryImpl for injection by pulling one dependency from each of five providers
 * and passing them to the constructor. get() asks every provider anew and creates a new
 * AuthRepositoryImpl on each call, so nothing is cached here. create() and createAuthenticator()
 * are static entry points that need no instance.
 */
package app.auth2;

import app.auth.EmailUserObserver;
import app.wiring.EmailAuthController;
import callback.ResultCallback;
import com.torrono.app.auth.providers.facebook.FacebookSignInViewModel;
import com.torrono.app.auth.providers.google.GoogleSignInViewModel;

public final class CompositeAuthenticatorProvider implements javax.inject.Provider {
    private final javax.inject.Provider emailProvider;
    private final javax.inject.Provider facebookProvider;
    private final javax.inject.Provider googleProvider;
    /**
     * get() casts this provider's value to EmailUserObserver, which becomes the fourth constructor
     * argument.
     */
    private final javax.inject.Provider phoneProvider;
    /**
     * get() casts this provider's value to ResultCallback, which becomes the last constructor
     * argument.
     */
    private final javax.inject.Provider tokenProvider;

    /**
     * Google comes before Facebook in this parameter order, unlike the field order;
     * createAuthenticator keeps the same email, Google, Facebook, observer, callback sequence.
     */
    public CompositeAuthenticatorProvider(javax.inject.Provider emailProvider, javax.inject.Provider googleProvider, javax.inject.Provider facebookProvider, javax.inject.Provider phoneProvider, javax.inject.Provider tokenProvider) {
        this.emailProvider = emailProvider;
        this.googleProvider = googleProvider;
        this.facebookProvider = facebookProvider;
        this.phoneProvider = phoneProvider;
        this.tokenProvider = tokenProvider;
    }

    public static CompositeAuthenticatorProvider create(javax.inject.Provider emailProvider, javax.inject.Provider googleProvider, javax.inject.Provider facebookProvider, javax.inject.Provider phoneProvider, javax.inject.Provider tokenProvider) {
        return new CompositeAuthenticatorProvider(emailProvider, googleProvider, facebookProvider, phoneProvider, tokenProvider);
    }

    public static AuthRepositoryImpl createAuthenticator(EmailAuthController emailController, GoogleSignInViewModel googleAuthController, FacebookSignInViewModel facebookAuthController, EmailUserObserver emailAuthLifeCycleObserver, ResultCallback resultCallback) {
        return new AuthRepositoryImpl(emailController, googleAuthController, facebookAuthController, emailAuthLifeCycleObserver, resultCallback);
    }

    @Override
    public AuthRepositoryImpl get() {
        // Each get() call triggers every provider; a provider that returns the wrong type fails
        // here with ClassCastException.
        return createAuthenticator((EmailAuthController) this.emailProvider.get(), (GoogleSignInViewModel) this.googleProvider.get(), (FacebookSignInViewModel) this.facebookProvider.get(), (EmailUserObserver) this.phoneProvider.get(), (ResultCallback) this.tokenProvider.get());
    }
}
