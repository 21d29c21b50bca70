/*
 * Builds a new RatingSubmitterImpl on each get call. Its three dependencies are a premium access
 * repository, a life wheel repository and an event listener, each resolved from its own provider
 * at that moment. The static create and provide methods let component code make the factory or the
 * submitter without an instance.
 */
package app.rating;

import app.provider.usecase.LifeWheelRepository;

import javax.inject.Provider;

public final class SectionViewModelFactory implements Provider {
    private final Provider premiumAccessRepository;
    private final Provider lifeWheelRepository;
    private final Provider eventListener;

    public SectionViewModelFactory(Provider premiumAccessRepository, Provider lifeWheelRepository, Provider eventListener) {
        this.premiumAccessRepository = premiumAccessRepository;
        this.lifeWheelRepository = lifeWheelRepository;
        this.eventListener = eventListener;
    }

    public static SectionViewModelFactory create(Provider premiumAccessRepository, Provider lifeWheelRepository, Provider eventListener) {
        return new SectionViewModelFactory(premiumAccessRepository, lifeWheelRepository, eventListener);
    }

    public static RatingSubmitterImpl provide(
            app.premium.PremiumAccessRepository premiumAccessRepository,
            LifeWheelRepository lifeWheelRepository,
            app.events.EventListener eventListener) {
        return new RatingSubmitterImpl(premiumAccessRepository, lifeWheelRepository, eventListener);
    }

    @Override
    public RatingSubmitterImpl get() {
        // The providers are read in argument order on every call. Whether the results are shared
        // depends on how each provider is scoped. A provider yielding the wrong type throws
        // ClassCastException here.
        return provide(
                (app.premium.PremiumAccessRepository) premiumAccessRepository.get(),
                (LifeWheelRepository) lifeWheelRepository.get(),
                (app.events.EventListener) eventListener.get()
        );
    }
}
