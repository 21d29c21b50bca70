/*
 * Builds a new RatingsUpdater on each get call from a PremiumAccessRepository and a
 * LifeWheelRepository, each resolved from its provider at that moment. The static provide method
 * lets component code construct one directly. Each cast throws ClassCastException if a provider
 * yields another type.
 */
package app.rating;

import app.premium.PremiumAccessRepository;

import app.provider.usecase.LifeWheelRepository;

import javax.inject.Provider;

public final class RatingsUpdaterFactory implements Provider {
    private final Provider userRepository;
    private final Provider wheelRepository;

    public RatingsUpdaterFactory(Provider userRepository, Provider wheelRepository) {
        this.userRepository = userRepository;
        this.wheelRepository = wheelRepository;
    }

    public static RatingsUpdaterFactory create(Provider userRepository, Provider wheelRepository) {
        return new RatingsUpdaterFactory(userRepository, wheelRepository);
    }

    public static RatingsUpdater provide(PremiumAccessRepository userRepository, LifeWheelRepository wheelRepository) {
        return new RatingsUpdater(userRepository, wheelRepository);
    }

    @Override
    public RatingsUpdater get() {
        return provide((PremiumAccessRepository) userRepository.get(), (LifeWheelRepository) wheelRepository.get());
    }
}
