/*
 * Dagger-style provider for FocusState. It pulls two Observables, a FirebaseDatabase and an
 * EventListener from its providers and passes them by position to the four-argument constructor.
 * Each get() builds a new FocusState. WheelListMapper uses the one-argument form instead.
 */
package app.focus;

import com.google.firebase.database.FirebaseDatabase;

import app.events.EventListener;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class FocusStateFactory implements Provider {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider databaseProvider;
    private final Provider optionsProvider;

    /**
     * The two Observable providers share a type, so swapping them still compiles but hands FocusState its
     * streams in the wrong slots.
     */
    public FocusStateFactory(Provider first, Provider second, Provider database, Provider options) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.databaseProvider = database;
        this.optionsProvider = options;
    }

    @Override
    public FocusState get() {
        // Providers are resolved in field order on every call. The raw casts throw
        // ClassCastException if a provider is bound to the wrong type.
        return newInstance((Observable) this.firstProvider.get(), (Observable) this.secondProvider.get(),
                (FirebaseDatabase) this.databaseProvider.get(), (EventListener) this.optionsProvider.get());
    }

    public static FocusStateFactory create(Provider first, Provider second, Provider database, Provider options) {
        return new FocusStateFactory(first, second, database, options);
    }

    /**
     * Takes ready instances, so a FocusState can be built without any providers.
     */
    public static FocusState newInstance(Observable first, Observable second, FirebaseDatabase database, EventListener options) {
        return new FocusState(first, second, database, options);
    }
}
