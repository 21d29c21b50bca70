package app.focus;

import com.google.firebase.database.FirebaseDatabase;

import app.events.EventListener;

import javax.inject.Provider;

import ux.q_2;

public final class FocusStateFactory implements Provider {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider databaseProvider;
    private final Provider optionsProvider;

    /**
     * The two q_2 providers share a type, so swapping them still compiles but hands FocusState its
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
        // Each get() builds a new FocusState; optionsProvider must yield an EventListener or the
        // cast throws ClassCastException.
        return newInstance((q_2) this.firstProvider.get(), (q_2) this.secondProvider.get(),
                (FirebaseDatabase) this.databaseProvider.get(), (EventListener) this.optionsProvider.get());
    }

    public static FocusStateFactory create(Provider first, Provider second, Provider database, Provider options) {
        return new FocusStateFactory(first, second, database, options);
    }

    public static FocusState newInstance(q_2 first, q_2 second, FirebaseDatabase database, EventListener options) {
        return new FocusState(first, second, database, options);
    }
}
