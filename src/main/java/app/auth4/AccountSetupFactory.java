/*
 * Supplies AccountSetup instances for dependency injection. It holds one raw Provider per
 * constructor argument, and on each get() it pulls a value from every provider and builds a new
 * AccountSetup. create and newInstance are static shortcuts for building the factory and for
 * calling the constructor directly. Because the providers are untyped, a provider that returns the
 * wrong type fails with ClassCastException only when get() runs.
 */
package app.auth4;

import app.analytics.AnalyticsUserProperties;
import app.events.EventListener;
import app.onboarding.OnboardingViewModel;
import app.onboarding3.OnboardingStorage;
import app.option.ConsentUseCase;
import app.user.tasks.LanguageChangeUseCase;

import javax.inject.Provider;

public final class AccountSetupFactory implements Provider {
    private final Provider analyticsUserPropertiesProvider;
    private final Provider appOnboardingProvider;
    private final Provider eventLoggerProvider;
    private final Provider onboardingStorageProvider;
    private final Provider postAuthHookProvider;
    private final Provider registerConsentUseCaseProvider;
    private final Provider setUserLanguageSettingUseCaseProvider;

    /**
     * Providers are stored without null checks; a null provider surfaces as a NullPointerException
     * on the first get().
     */
    public AccountSetupFactory(Provider eventLoggerProvider, Provider setUserLanguageSettingUseCaseProvider, Provider registerConsentUseCaseProvider, Provider analyticsUserPropertiesProvider, Provider postAuthHookProvider, Provider onboardingStorageProvider, Provider appOnboardingProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.setUserLanguageSettingUseCaseProvider = setUserLanguageSettingUseCaseProvider;
        this.registerConsentUseCaseProvider = registerConsentUseCaseProvider;
        this.analyticsUserPropertiesProvider = analyticsUserPropertiesProvider;
        this.postAuthHookProvider = postAuthHookProvider;
        this.onboardingStorageProvider = onboardingStorageProvider;
        this.appOnboardingProvider = appOnboardingProvider;
    }

    public static AccountSetupFactory create(Provider eventLoggerProvider, Provider setUserLanguageSettingUseCaseProvider, Provider registerConsentUseCaseProvider, Provider analyticsUserPropertiesProvider, Provider postAuthHookProvider, Provider onboardingStorageProvider, Provider appOnboardingProvider) {
        return new AccountSetupFactory(eventLoggerProvider, setUserLanguageSettingUseCaseProvider, registerConsentUseCaseProvider, analyticsUserPropertiesProvider, postAuthHookProvider, onboardingStorageProvider, appOnboardingProvider);
    }

    /**
     * Parameter order matches the AccountSetup constructor, which null-checks each argument.
     */
    public static AccountSetup newInstance(EventListener eventListener, LanguageChangeUseCase languageChangeUseCase, ConsentUseCase consentUseCase, AnalyticsUserProperties analyticsUserProperties, RemoteConfigRefresher remoteConfigRefresher, OnboardingStorage onboardingStorage, OnboardingViewModel onboardingViewModel) {
        return new AccountSetup(eventListener, languageChangeUseCase, consentUseCase, analyticsUserProperties, remoteConfigRefresher, onboardingStorage, onboardingViewModel);
    }

    @Override
    public AccountSetup get() {
        // Each get() calls every provider afresh, so whether collaborators are shared depends on
        // how those providers are scoped. The casts must follow the newInstance parameter order.
        return newInstance((EventListener) this.eventLoggerProvider.get(), (LanguageChangeUseCase) this.setUserLanguageSettingUseCaseProvider.get(), (ConsentUseCase) this.registerConsentUseCaseProvider.get(), (AnalyticsUserProperties) this.analyticsUserPropertiesProvider.get(), (RemoteConfigRefresher) this.postAuthHookProvider.get(), (OnboardingStorage) this.onboardingStorageProvider.get(), (OnboardingViewModel) this.appOnboardingProvider.get());
    }
}
