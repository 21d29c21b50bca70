/*
 * Builds a new WheelUserSource on each get call from the session Observable and the
 * LifeWheelRepository, each resolved from its provider at that moment. The static provide method
 * constructs one directly, and each cast throws ClassCastException on any other type.
 */
package app.rating;

import app.provider.usecase.LifeWheelRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class WheelUserSourceFactory implements Provider {
    private final Provider session;
    private final Provider wheelRepository;

    public WheelUserSourceFactory(Provider session, Provider wheelRepository) {
        this.session = session;
        this.wheelRepository = wheelRepository;
    }

    public static WheelUserSourceFactory create(Provider session, Provider wheelRepository) {
        return new WheelUserSourceFactory(session, wheelRepository);
    }

    public static WheelUserSource provide(Observable session, LifeWheelRepository wheelRepository) {
        return new WheelUserSource(session, wheelRepository);
    }

    @Override
    public WheelUserSource get() {
        return provide((Observable) session.get(), (LifeWheelRepository) wheelRepository.get());
    }
}
