package app.onboarding3;

import yy.a_2;

/**
 * Builds a new JournalTabOnboarding on every get. Each one starts its state machine, so each needs
 * its own stop.
 */
public final class JournalTabOnboardingProvider implements a_2 {
    private final a_2 storageProvider;

    public JournalTabOnboardingProvider(a_2 storageProvider) {
        super();
        this.storageProvider = storageProvider;
    }

    public static JournalTabOnboardingProvider of(a_2 storageProvider) {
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
