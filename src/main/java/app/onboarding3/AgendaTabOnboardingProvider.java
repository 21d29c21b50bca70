/*
 * Injection factory for AgendaTabOnboarding. Each get reads the stream from streamProvider and
 * builds a new instance; create does the same for a stream already at hand.
 */
package app.onboarding3;

import io.reactivex.Observable;
import javax.inject.Provider;

public final class AgendaTabOnboardingProvider implements Provider {
    private final Provider streamProvider;

    public AgendaTabOnboardingProvider(Provider streamProvider) {
        this.streamProvider = streamProvider;
    }

    public static AgendaTabOnboardingProvider of(Provider streamProvider) {
        return new AgendaTabOnboardingProvider(streamProvider);
    }

    public static AgendaTabOnboarding create(Observable stream) {
        return new AgendaTabOnboarding(stream);
    }

    @Override
    public AgendaTabOnboarding get() {
        return create((Observable) this.streamProvider.get());
    }
}
