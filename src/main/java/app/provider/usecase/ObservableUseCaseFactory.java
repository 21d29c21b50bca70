/*
 * Injection provider that builds a new ObservableUseCase on every get call from the
 * CurrentWheelSource its wrapped provider returns.
 */
package app.provider.usecase;

import app.rating.CurrentWheelSource;

import javax.inject.Provider;

public final class ObservableUseCaseFactory implements Provider {
    private final Provider provider;

    public ObservableUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static ObservableUseCaseFactory create(Provider provider) {
        return new ObservableUseCaseFactory(provider);
    }

    public static ObservableUseCase newInstance(CurrentWheelSource useCase) {
        return new ObservableUseCase(useCase);
    }

    @Override
    public ObservableUseCase get() {
        // A wrong provider type fails here with ClassCastException.
        return newInstance((CurrentWheelSource) this.provider.get());
    }
}
