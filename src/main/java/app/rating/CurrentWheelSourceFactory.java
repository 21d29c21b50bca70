/*
 * Builds a new CurrentWheelSource on each get call from the session Observable and the
 * LifeWheelRepository, each resolved from its provider at that moment. The static provide method
 * constructs one directly. A provider yielding another type fails the cast with
 * ClassCastException.
 */
package app.rating;

import app.provider.usecase.LifeWheelRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CurrentWheelSourceFactory implements Provider {
    private final Provider session;
    private final Provider wheelRepository;

    public CurrentWheelSourceFactory(Provider session, Provider wheelRepository) {
        this.session = session;
        this.wheelRepository = wheelRepository;
    }

    public static CurrentWheelSourceFactory create(Provider session, Provider wheelRepository) {
        return new CurrentWheelSourceFactory(session, wheelRepository);
    }

    public static CurrentWheelSource provide(Observable session, LifeWheelRepository wheelRepository) {
        return new CurrentWheelSource(session, wheelRepository);
    }

    @Override
    public CurrentWheelSource get() {
        return provide((Observable) session.get(), (LifeWheelRepository) wheelRepository.get());
    }
}
