package app.onboarding4;

import com.google.firebase.database.FirebaseDatabase;

import ux.q_2;

import yy.a_2;

/**
 * Supplies an OnboardingStore from the session and database providers.
 */
public final class OnboardingStoreProvider implements a_2 {
    private final a_2 sessionProvider;

    private final a_2 databaseProvider;

    public OnboardingStoreProvider(a_2 sessionProvider, a_2 databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
    }

    public static OnboardingStoreProvider create(a_2 sessionProvider,
            a_2 databaseProvider) {
        return new OnboardingStoreProvider(sessionProvider, databaseProvider);
    }

    public static OnboardingStore provideStore(q_2 session,
            FirebaseDatabase database) {
        return new OnboardingStore(session, database);
    }

    /**
     * Each call builds a new store with its own subjects and disposables, so instances never share
     * state.
     */
    @Override
    public OnboardingStore get() {
        return provideStore((q_2) sessionProvider.get(), (FirebaseDatabase) databaseProvider.get());
    }
}
