/*
 * Injection factory for OnboardingStorage. get pulls SharedPreferences from preferencesProvider
 * and wraps them in a new storage; instances built over the same preferences see the same flags,
 * because the preferences hold all the state.
 */
package app.onboarding3;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class OnboardingStorageProvider implements Provider {
    private final Provider preferencesProvider;

    public OnboardingStorageProvider(Provider preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }

    public static OnboardingStorageProvider of(Provider preferencesProvider) {
        return new OnboardingStorageProvider(preferencesProvider);
    }

    public static OnboardingStorage create(SharedPreferences preferences) {
        return new OnboardingStorage(preferences);
    }

    @Override
    public OnboardingStorage get() {
        return create((SharedPreferences) this.preferencesProvider.get());
    }
}
