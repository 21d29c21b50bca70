/*
 * javax.inject Provider that builds a new OnboardingStore on every get, fetching the session
 * Observable and the FirebaseDatabase from two other providers at call time. create and
 * provideStore are static shortcuts that build the provider or the store directly.
 */
package app.onboarding4;

import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class OnboardingStoreProvider implements Provider {
    private final Provider sessionProvider;

    private final Provider databaseProvider;

    public OnboardingStoreProvider(Provider sessionProvider, Provider databaseProvider) {
        this.sessionProvider = sessionProvider;
        this.databaseProvider = databaseProvider;
    }

    public static OnboardingStoreProvider create(Provider sessionProvider,
            Provider databaseProvider) {
        return new OnboardingStoreProvider(sessionProvider, databaseProvider);
    }

    public static OnboardingStore provideStore(Observable session,
            FirebaseDatabase database) {
        return new OnboardingStore(session, database);
    }

    @Override
    public OnboardingStore get() {
        // The casts assume the two providers yield an Observable and a FirebaseDatabase; any other
        // type throws ClassCastException here.
        return provideStore((Observable) sessionProvider.get(), (FirebaseDatabase) databaseProvider.get());
    }
}
