/*
 * Supplies SignOutUseCase for injection from six raw Providers. get() fetches each value, casts it
 * to the type the use case expects and passes them to the static provideSignOutUseCase, which
 * builds a new SignOutUseCase on every call. create() is an alternative to the constructor, and
 * the static factory can also be used directly with ready values.
 */
package app.auth;

import app.analytics.AnalyticsUserProperties;

import app.auth4.AuthRepository;
import app.auth4.LogoutCleanup;

import app.premium.PremiumAccessRepository;

import com.torrono.app.auth.providers.facebook.FacebookSignInViewModel;
import com.torrono.app.auth.providers.google.GoogleAuthentication;

import javax.inject.Provider;

public final class SignOutUseCaseProvider implements Provider {
    /**
     * Fields are declared in a different order from the constructor parameters; the assignments in
     * the constructor, not the declaration order, tie each field to its argument.
     */
    private final Provider analyticsUserPropertiesProvider;
    private final Provider authRepositoryProvider;
    private final Provider facebookAuthenticatorProvider;
    private final Provider googleSignInHandlerProvider;
    private final Provider userRepositoryProvider;
    private final Provider userSignOutHandlerProvider;

    /**
     * Parameter order is repository, auth, Facebook, Google, sign-out handler, analytics. Since
     * all are raw Providers, a swapped argument still compiles and only fails with
     * ClassCastException in get().
     */
    public SignOutUseCaseProvider(
        Provider userRepositoryProvider,
        Provider authRepositoryProvider,
        Provider facebookAuthenticatorProvider,
        Provider googleSignInHandlerProvider,
        Provider userSignOutHandlerProvider,
        Provider analyticsUserPropertiesProvider
    ) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
        this.googleSignInHandlerProvider = googleSignInHandlerProvider;
        this.userSignOutHandlerProvider = userSignOutHandlerProvider;
        this.analyticsUserPropertiesProvider = analyticsUserPropertiesProvider;
    }

    public static SignOutUseCaseProvider create(
        Provider userRepositoryProvider,
        Provider authRepositoryProvider,
        Provider facebookAuthenticatorProvider,
        Provider googleSignInHandlerProvider,
        Provider userSignOutHandlerProvider,
        Provider analyticsUserPropertiesProvider
    ) {
        return new SignOutUseCaseProvider(
            userRepositoryProvider,
            authRepositoryProvider,
            facebookAuthenticatorProvider,
            googleSignInHandlerProvider,
            userSignOutHandlerProvider,
            analyticsUserPropertiesProvider
        );
    }

    public static SignOutUseCase provideSignOutUseCase(
        PremiumAccessRepository userRepository,
        AuthRepository authRepository,
        FacebookSignInViewModel facebookAuthenticator,
        GoogleAuthentication googleSignInHandler,
        LogoutCleanup userSignOutHandler,
        AnalyticsUserProperties analyticsUserProperties
    ) {
        return new SignOutUseCase(userRepository, authRepository, facebookAuthenticator, googleSignInHandler, userSignOutHandler, analyticsUserProperties);
    }

    @Override
    public SignOutUseCase get() {
        // The casts follow the parameter order of provideSignOutUseCase, and each Provider is
        // queried once per get().
        return provideSignOutUseCase(
            (PremiumAccessRepository) this.userRepositoryProvider.get(),
            (AuthRepository) this.authRepositoryProvider.get(),
            (FacebookSignInViewModel) this.facebookAuthenticatorProvider.get(),
            (GoogleAuthentication) this.googleSignInHandlerProvider.get(),
            (LogoutCleanup) this.userSignOutHandlerProvider.get(),
            (AnalyticsUserProperties) this.analyticsUserPropertiesProvider.get()
        );
    }
}
