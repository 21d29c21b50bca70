package app.auth2;

import app.auth.EmailUserObserver;
import app.wiring.EmailAuthController;
import callback.ResultCallback;
import com.torrono.app.auth.providers.facebook.FacebookSignInViewModel;
import com.torrono.app.auth.providers.google.GoogleSignInViewModel;

/**
 * Builds a fresh AuthRepositoryImpl on every get() and caches nothing, so each call also calls
 * get() on all five providers.
 */
public final class CompositeAuthenticatorProvider implements yy.a_2 {
    private final yy.a_2 emailProvider;
    private final yy.a_2 facebookProvider;
    private final yy.a_2 googleProvider;
    private final yy.a_2 phoneProvider;
    private final yy.a_2 tokenProvider;

    public CompositeAuthenticatorProvider(yy.a_2 emailProvider, yy.a_2 googleProvider, yy.a_2 facebookProvider, yy.a_2 phoneProvider, yy.a_2 tokenProvider) {
        this.emailProvider = emailProvider;
        this.googleProvider = googleProvider;
        this.facebookProvider = facebookProvider;
        this.phoneProvider = phoneProvider;
        this.tokenProvider = tokenProvider;
    }

    public static CompositeAuthenticatorProvider create(yy.a_2 emailProvider, yy.a_2 googleProvider, yy.a_2 facebookProvider, yy.a_2 phoneProvider, yy.a_2 tokenProvider) {
        return new CompositeAuthenticatorProvider(emailProvider, googleProvider, facebookProvider, phoneProvider, tokenProvider);
    }

    public static AuthRepositoryImpl createAuthenticator(EmailAuthController emailController, GoogleSignInViewModel googleAuthController, FacebookSignInViewModel facebookAuthController, EmailUserObserver emailAuthLifeCycleObserver, ResultCallback resultCallback) {
        return new AuthRepositoryImpl(emailController, googleAuthController, facebookAuthController, emailAuthLifeCycleObserver, resultCallback);
    }

    @Override
    public AuthRepositoryImpl get() {
        // Providers map to constructor parameters by position, not name: phoneProvider's value is
        // cast to EmailUserObserver and tokenProvider's to ResultCallback. Reordering create()
        // arguments compiles but throws ClassCastException here.
        return createAuthenticator((EmailAuthController) this.emailProvider.get(), (GoogleSignInViewModel) this.googleProvider.get(), (FacebookSignInViewModel) this.facebookProvider.get(), (EmailUserObserver) this.phoneProvider.get(), (ResultCallback) this.tokenProvider.get());
    }
}
