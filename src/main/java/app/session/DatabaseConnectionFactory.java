/*
 * Provider that builds a LastSeenUpdater from two other providers, one yielding an Observable and
 * one yielding a c_2 instance. Each get call asks both providers for a value and builds a new
 * LastSeenUpdater from them. The static create and newInstance methods offer the same two steps
 * without holding a factory.
 */
package app.session;

import com.google.firebase.database.c_2;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DatabaseConnectionFactory implements Provider {

    private final Provider refProvider;
    private final Provider databaseProvider;

    public DatabaseConnectionFactory(
        Provider provider,
        Provider provider2) {
        this.refProvider = provider;
        this.databaseProvider = provider2;
    }

    public static DatabaseConnectionFactory create(
        Provider provider,
        Provider provider2) {
        return new DatabaseConnectionFactory(provider, provider2);
    }

    public static LastSeenUpdater newInstance(
        Observable observable,
        c_2 firebaseDatabase) {
        return new LastSeenUpdater(observable, firebaseDatabase);
    }

    @Override
    public LastSeenUpdater get() {
        // The casts rely on the order given to the constructor; if the providers are swapped or of
        // another type, this fails with ClassCastException.
        return this.newInstance(
            (Observable)this.refProvider.get(),
            (c_2)this.databaseProvider.get());
    }
}
