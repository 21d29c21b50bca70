/*
 * Injection factory for JournalTabOnboarding. Each get reads storage from storageProvider and
 * builds a new instance, and that instance starts its own state machine straight away, so every
 * call begins a separate running machine.
 */
package app.onboarding3;

import javax.inject.Provider;

public final class JournalTabOnboardingProvider implements Provider {
    private final Provider storageProvider;

    public JournalTabOnboardingProvider(Provider storageProvider) {
        super();
        this.storageProvider = storageProvider;
    }

    public static JournalTabOnboardingProvider of(Provider storageProvider) {
        return new JournalTabOnboardingProvider(storageProvider);
    }

    public static JournalTabOnboarding create(OnboardingStorage storage) {
        return new JournalTabOnboarding(storage);
    }

    @Override
    public JournalTabOnboarding get() {
        return create((OnboardingStorage) this.storageProvider.get());
    }
}
