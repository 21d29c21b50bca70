/*
 * Runs the work that follows creating an account for a user id, returned as a lazy Completable
 * that does nothing until it is subscribed. setUpAccount defers to runSetupSteps. That method
 * writes analytics properties, then runs the language save and the consent save together, then the
 * post-auth refresh. onAccountSetUp runs only after all three complete, and the finish log runs
 * after it. The seven collaborators are injected once and shared by every call.
 */
package app.auth4;

import android.util.Log;

import account.CreateAccount;

import app.analytics.AnalyticsUserProperties;
import app.events.EventListener;
import app.onboarding.OnboardingViewModel;
import app.onboarding3.OnboardingStorage;
import app.option.ConsentUseCase;
import app.option.Option;
import app.user.tasks.LanguageChangeUseCase;
import app.util.LocaleKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * Sets up a newly created account:
 * 1. Set the user ID and sign-up time in the analytics user properties
 * 2. Save the user's language setting and register consent
 * 3. Run the post-auth hook
 * 4. Mark onboarding tabs as seen, log the create account event and select the app onboarding tab
 */
public final class AccountSetup {
    private final OnboardingViewModel appOnboarding;
    private final AnalyticsUserProperties analyticsUserProperties;
    private final EventListener eventLogger;
    private final OnboardingStorage onboardingStorage;
    private final RemoteConfigRefresher postAuthHook;
    private final ConsentUseCase registerConsentUseCase;
    private final LanguageChangeUseCase setUserLanguageSettingUseCase;

    /**
     * Every argument is null-checked before any field is assigned, so a null argument throws and
     * no partly built instance is returned.
     */
    public AccountSetup(EventListener eventListener, LanguageChangeUseCase setUserLanguageSettingUseCase, ConsentUseCase registerConsentUseCase, AnalyticsUserProperties analyticsUserProperties, RemoteConfigRefresher postAuthHook, OnboardingStorage onboardingStorage, OnboardingViewModel appOnboarding) {
        Intrinsics.checkNotNullParameter(eventListener, "eventLogger");
        Intrinsics.checkNotNullParameter(setUserLanguageSettingUseCase, "setUserLanguageSettingUseCase");
        Intrinsics.checkNotNullParameter(registerConsentUseCase, "registerConsentUseCase");
        Intrinsics.checkNotNullParameter(analyticsUserProperties, "analyticsUserProperties");
        Intrinsics.checkNotNullParameter(postAuthHook, "postAuthHook");
        Intrinsics.checkNotNullParameter(onboardingStorage, "onboardingStorage");
        Intrinsics.checkNotNullParameter(appOnboarding, "appOnboarding");
        this.eventLogger = eventListener;
        this.setUserLanguageSettingUseCase = setUserLanguageSettingUseCase;
        this.registerConsentUseCase = registerConsentUseCase;
        this.analyticsUserProperties = analyticsUserProperties;
        this.postAuthHook = postAuthHook;
        this.onboardingStorage = onboardingStorage;
        this.appOnboarding = appOnboarding;
    }

    /**
     * Runs inside Completable.defer, so the analytics writes, the timestamp and the locale are
     * taken at each subscription. If the Completable is subscribed twice, signedUpAt is written
     * twice with two different times.
     */
    private static final CompletableSource runSetupSteps(AccountSetup accountSetup, String userId) {
        Intrinsics.checkNotNullParameter(accountSetup, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        // These writes happen directly, before any Completable exists, so they stay in place even
        // when a later save or the refresh fails.
        accountSetup.analyticsUserProperties.setUserId(userId);
        AnalyticsUserProperties analyticsUserProperties = accountSetup.analyticsUserProperties;
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        analyticsUserProperties.setSignedUpAt(now);
        // The language saved is the device's default locale at subscription time, not a value
        // supplied by the caller.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String languageCode = LocaleKt.languageCode(locale);
        // mergeArray subscribes both saves at once and completes when both do. andThen starts
        // refresh() only after that, and doOnComplete fires onAccountSetUp only if the refresh
        // also completes. Any error skips every later step. Consent is saved with
        // Option.NoneOption.INSTANCE and true.
        return Completable.mergeArray(ku.a_2.H(accountSetup.setUserLanguageSettingUseCase.saveUserLanguage(userId, languageCode)), accountSetup.registerConsentUseCase.saveConsent(userId, Option.NoneOption.INSTANCE, true)).andThen(accountSetup.postAuthHook.refresh()).doOnComplete(() -> onAccountSetUp(accountSetup, userId));
    }

    /**
     * Order is: mark the tabs seen, send a CreateAccount event, then selectTab with the user id.
     * An exception thrown here reaches the subscriber as an error and skips the finish log.
     */
    private static final void onAccountSetUp(AccountSetup accountSetup, String userId) {
        Intrinsics.checkNotNullParameter(accountSetup, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        accountSetup.onboardingStorage.markAllTabsSeen();
        accountSetup.eventLogger.onEvent(new CreateAccount());
        accountSetup.appOnboarding.selectTab(userId);
    }

    private static final void logAccountSetupFinished() {
        Log.d("Lumio", "User account setup has finished successfully.");
    }

    /**
     * This method's own body performs no setup; every step lives in the lambda handed to Completable.defer.
     */
    public final Completable setUpAccount(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        final AccountSetup accountSetup = this;
        // The finish log is attached outside defer, so it runs after onAccountSetUp and only when
        // every earlier step completed.
        Completable completable = Completable.defer(() -> runSetupSteps(accountSetup, userId)).doOnComplete(() -> logAccountSetupFinished());
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }
}
