/*
 * Builds a new WheelLanguageObserver on each get call from a LifeWheelRepository and a
 * MonitorWheelLanguage, each resolved from its provider at that moment. The static provide method
 * lets component code construct one directly. Each cast throws ClassCastException if a provider
 * yields another type.
 */
package app.rating;

import app.provider.usecase.LifeWheelRepository;

import javax.inject.Provider;

public final class WheelLanguageObserverFactory implements Provider {
    private final Provider wheelRepository;
    private final Provider monitorLanguage;

    public WheelLanguageObserverFactory(Provider wheelRepository, Provider monitorLanguage) {
        this.wheelRepository = wheelRepository;
        this.monitorLanguage = monitorLanguage;
    }

    public static WheelLanguageObserverFactory create(Provider wheelRepository, Provider monitorLanguage) {
        return new WheelLanguageObserverFactory(wheelRepository, monitorLanguage);
    }

    public static WheelLanguageObserver provide(LifeWheelRepository wheelRepository, MonitorWheelLanguage monitorLanguage) {
        return new WheelLanguageObserver(wheelRepository, monitorLanguage);
    }

    @Override
    public WheelLanguageObserver get() {
        return provide((LifeWheelRepository) wheelRepository.get(), (MonitorWheelLanguage) monitorLanguage.get());
    }
}
