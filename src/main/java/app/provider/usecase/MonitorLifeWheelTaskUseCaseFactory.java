/*
 * Injection provider that builds a new MonitorLifeWheelTaskUseCase on every get call from the
 * observer its wrapped provider returns. newInstance builds one directly.
 */
package app.provider.usecase;

import app.rating.WheelLanguageObserver;

import javax.inject.Provider;

public final class MonitorLifeWheelTaskUseCaseFactory implements Provider {
    private final Provider provider;

    public MonitorLifeWheelTaskUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static MonitorLifeWheelTaskUseCaseFactory create(Provider provider) {
        return new MonitorLifeWheelTaskUseCaseFactory(provider);
    }

    public static MonitorLifeWheelTaskUseCase newInstance(WheelLanguageObserver wheelLanguageObserver) {
        return new MonitorLifeWheelTaskUseCase(wheelLanguageObserver);
    }

    @Override
    public MonitorLifeWheelTaskUseCase get() {
        // The cast throws ClassCastException if the provider returns something other than a
        // WheelLanguageObserver.
        return newInstance((WheelLanguageObserver) this.provider.get());
    }
}
