/*
 * Signs the user out through several services in a fixed order each time the returned Completable
 * is subscribed. First the String from the premium access stream goes to the logout handler,
 * bounded to five seconds with errors ignored. Then the auth repository signs out, followed by
 * Google sign-out. Only after all of these complete does Facebook log out and analytics drop the
 * user id. An error from the access stream, the repository or Google sign-out ends the chain and
 * skips the later steps.
 */
package app.auth;

import app.analytics.AnalyticsUserProperties;

import app.auth4.AuthRepository;
import app.auth4.LogoutCleanup;

import app.premium.PremiumAccessRepository;

import app.ui.extensions.RxExtensionsKt;

import com.torrono.app.auth.providers.facebook.FacebookSignInViewModel;
import com.torrono.app.auth.providers.google.GoogleAuthentication;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

public final class SignOutUseCase {
    private final AnalyticsUserProperties analyticsUserProperties;
    private final AuthRepository authRepository;
    private final FacebookSignInViewModel facebookAuthenticator;
    private final GoogleAuthentication googleSignInHandler;
    private final PremiumAccessRepository userRepository;
    private final LogoutCleanup userSignOutHandler;

    public SignOutUseCase(
        PremiumAccessRepository userRepository,
        AuthRepository authRepository,
        FacebookSignInViewModel facebookAuthenticator,
        GoogleAuthentication googleSignInHandler,
        LogoutCleanup userSignOutHandler,
        AnalyticsUserProperties analyticsUserProperties
    ) {
        Intrinsics.g(userRepository, "userRepository");
        Intrinsics.g(authRepository, "authRepository");
        Intrinsics.g(facebookAuthenticator, "facebookAuthenticator");
        Intrinsics.g(googleSignInHandler, "googleSignInHandler");
        Intrinsics.g(userSignOutHandler, "userSignOutHandler");
        Intrinsics.g(analyticsUserProperties, "analyticsUserProperties");
        this.userRepository = userRepository;
        this.authRepository = authRepository;
        this.facebookAuthenticator = facebookAuthenticator;
        this.googleSignInHandler = googleSignInHandler;
        this.userSignOutHandler = userSignOutHandler;
        this.analyticsUserProperties = analyticsUserProperties;
    }

    /**
     * Static accessor through which TimeoutSignOutMapper reaches the logout handler.
     */
    public static final LogoutCleanup getUserSignOutHandler(SignOutUseCase useCase) {
        return useCase.userSignOutHandler;
    }

    private static final CompletableSource signOut$lambda$1(SignOutUseCase this$0) {
        Intrinsics.g(this$0, "this$0");
        // The stream's value is cast to String when TimeoutSignOutMapper receives it, so it must
        // emit a String.
        Single singleV2Single2 = RxExtensionsKt.toV2Single2(this$0.userRepository.getAccessStream());
        Function1 timeoutSignOutMapper = new TimeoutSignOutMapper(this$0);
        // andThen makes each step wait for the previous one to complete; doOnComplete adds the
        // final local clean-up only on success.
        return singleV2Single2.flatMapCompletable(obj -> signOut$lambda$1$lambda$0(timeoutSignOutMapper, obj)).andThen(RxExtensionsKt.toV2Completable2(this$0.authRepository.signOut())).andThen(this$0.googleSignInHandler.signOut2()).doOnComplete(() -> signOut$lambda$1$lambda$2(this$0));
    }

    private static final CompletableSource signOut$lambda$1$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (CompletableSource) function1.invoke(obj);
    }

    /**
     * Runs only after the whole chain completes without error.
     */
    private static final void signOut$lambda$1$lambda$2(SignOutUseCase this$0) {
        Intrinsics.g(this$0, "this$0");
        this$0.facebookAuthenticator.logout();
        // A null id takes the sign-out path in AnalyticsUserProperties: Selnodex logs out, and
        // Mixpanel and Firebase are called without an id.
        this$0.analyticsUserProperties.setUserId(null);
    }

    /**
     * No subscribeOn is applied here, so the chain starts on the thread that subscribes.
     */
    public final Completable signOut() {
        SignOutUseCase signOutUseCase = this;
        // signOut() only hands this lambda to Completable.k. None of the sign-out calls run inside
        // signOut() itself, and each run of the lambda builds the chain afresh.
        Completable completableK = Completable.defer(() -> signOut$lambda$1(signOutUseCase));
        Intrinsics.f(completableK, "defer(...)");
        return completableK;
    }
}
