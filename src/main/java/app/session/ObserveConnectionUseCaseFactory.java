/*
 * Provider that assembles ObserveConnectionUseCase from a MonitorCurrentUserTask provider and a
 * ConnectionRepository provider. get asks both providers for values and passes them to
 * newInstance, which runs the constructor. create only wraps the two providers in a new factory.
 */
package app.session;

import app.user.MonitorCurrentUserTask;

import javax.inject.Provider;

public final class ObserveConnectionUseCaseFactory implements Provider {

    private final Provider monitorCurrentUserTaskProvider;
    private final Provider connectionRepositoryProvider;

    public ObserveConnectionUseCaseFactory(
        Provider provider,
        Provider provider2) {
        this.monitorCurrentUserTaskProvider = provider;
        this.connectionRepositoryProvider = provider2;
    }

    public static ObserveConnectionUseCaseFactory create(
        Provider provider,
        Provider provider2) {
        return new ObserveConnectionUseCaseFactory(provider, provider2);
    }

    public static ObserveConnectionUseCase newInstance(
        MonitorCurrentUserTask monitorCurrentUserTask,
        ConnectionRepository connectionRepository) {
        return new ObserveConnectionUseCase(monitorCurrentUserTask, connectionRepository);
    }

    @Override
    public ObserveConnectionUseCase get() {
        // Argument order matters: the first provider must yield a MonitorCurrentUserTask and the
        // second a ConnectionRepository, or these casts fail with ClassCastException.
        return this.newInstance(
            (MonitorCurrentUserTask)this.monitorCurrentUserTaskProvider.get(),
            (ConnectionRepository)this.connectionRepositoryProvider.get());
    }
}
