package app.auth4;

import app.analytics.AnalyticsUserProperties;
import app.events.EventListener;
import app.onboarding.OnboardingViewModel;
import app.onboarding3.OnboardingStorage;
import app.option.ConsentUseCase;
import app.user.tasks.LanguageChangeUseCase;

import yy.a_2;

/**
 * Provider for AccountSetup that builds a new instance on every get() from seven providers.
 */
public final class AccountSetupFactory implements a_2 {
    private final a_2 analyticsUserPropertiesProvider;
    private final a_2 appOnboardingProvider;
    private final a_2 eventLoggerProvider;
    private final a_2 onboardingStorageProvider;
    private final a_2 postAuthHookProvider;
    private final a_2 registerConsentUseCaseProvider;
    private final a_2 setUserLanguageSettingUseCaseProvider;

    /**
     * Parameter order must match AccountSetup's constructor: event listener, language, consent,
     * analytics, refresher, onboarding storage, onboarding view model.
     */
    public AccountSetupFactory(a_2 eventLoggerProvider, a_2 setUserLanguageSettingUseCaseProvider, a_2 registerConsentUseCaseProvider, a_2 analyticsUserPropertiesProvider, a_2 postAuthHookProvider, a_2 onboardingStorageProvider, a_2 appOnboardingProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.setUserLanguageSettingUseCaseProvider = setUserLanguageSettingUseCaseProvider;
        this.registerConsentUseCaseProvider = registerConsentUseCaseProvider;
        this.analyticsUserPropertiesProvider = analyticsUserPropertiesProvider;
        this.postAuthHookProvider = postAuthHookProvider;
        this.onboardingStorageProvider = onboardingStorageProvider;
        this.appOnboardingProvider = appOnboardingProvider;
    }

    public static AccountSetupFactory create(a_2 eventLoggerProvider, a_2 setUserLanguageSettingUseCaseProvider, a_2 registerConsentUseCaseProvider, a_2 analyticsUserPropertiesProvider, a_2 postAuthHookProvider, a_2 onboardingStorageProvider, a_2 appOnboardingProvider) {
        return new AccountSetupFactory(eventLoggerProvider, setUserLanguageSettingUseCaseProvider, registerConsentUseCaseProvider, analyticsUserPropertiesProvider, postAuthHookProvider, onboardingStorageProvider, appOnboardingProvider);
    }

    public static AccountSetup newInstance(EventListener eventListener, LanguageChangeUseCase languageChangeUseCase, ConsentUseCase consentUseCase, AnalyticsUserProperties analyticsUserProperties, RemoteConfigRefresher remoteConfigRefresher, OnboardingStorage onboardingStorage, OnboardingViewModel onboardingViewModel) {
        return new AccountSetup(eventListener, languageChangeUseCase, consentUseCase, analyticsUserProperties, remoteConfigRefresher, onboardingStorage, onboardingViewModel);
    }

    @Override
    public AccountSetup get() {
        // Each provider result is cast to the expected type, so a provider wired to the wrong slot
        // fails here with ClassCastException.
        return newInstance((EventListener) this.eventLoggerProvider.get(), (LanguageChangeUseCase) this.setUserLanguageSettingUseCaseProvider.get(), (ConsentUseCase) this.registerConsentUseCaseProvider.get(), (AnalyticsUserProperties) this.analyticsUserPropertiesProvider.get(), (RemoteConfigRefresher) this.postAuthHookProvider.get(), (OnboardingStorage) this.onboardingStorageProvider.get(), (OnboardingViewModel) this.appOnboardingProvider.get());
    }
}
