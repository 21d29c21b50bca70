package app.onboarding3;

import android.content.SharedPreferences;

import yy.a_2;

/**
 * Builds a new OnboardingStorage on every get, around whatever preferences the wrapped provider
 * returns. A value that is not SharedPreferences fails the cast.
 */
public final class OnboardingStorageProvider implements a_2 {
    private final a_2 preferencesProvider;

    public OnboardingStorageProvider(a_2 preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }

    public static OnboardingStorageProvider of(a_2 preferencesProvider) {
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
