/*
 * Dagger-style provider that builds a FocusRepository from three other providers. get() resolves
 * every dependency and constructs a new repository on each call.
 */
package app.focus;

import com.google.firebase.database.FirebaseDatabase;

import app.provider.usecase.LifeWheelRepository;
import app.user.MonitorCurrentUserTask;

import javax.inject.Provider;

public final class FocusRepositoryFactory implements Provider {
    private final Provider monitorProvider;
    private final Provider wheelRepositoryProvider;
    private final Provider databaseProvider;

    public FocusRepositoryFactory(Provider monitorTask, Provider wheelRepository, Provider database) {
        this.monitorProvider = monitorTask;
        this.wheelRepositoryProvider = wheelRepository;
        this.databaseProvider = database;
    }

    @Override
    public FocusRepository get() {
        // The casts assume each provider yields the matching type. A wrong binding throws
        // ClassCastException here.
        return newFocusRepository((MonitorCurrentUserTask) this.monitorProvider.get(),
                (LifeWheelRepository) this.wheelRepositoryProvider.get(),
                (FirebaseDatabase) this.databaseProvider.get());
    }

    /**
     * create only stores the providers; nothing is resolved until get() runs.
     */
    public static FocusRepositoryFactory create(Provider monitorTask, Provider wheelRepository, Provider database) {
        return new FocusRepositoryFactory(monitorTask, wheelRepository, database);
    }

    /**
     * Builds the repository from ready instances, without going through any provider.
     */
    public static FocusRepository newFocusRepository(MonitorCurrentUserTask monitorTask, LifeWheelRepository wheelRepository, FirebaseDatabase database) {
        return new FocusRepository(monitorTask, wheelRepository, database);
    }
}
