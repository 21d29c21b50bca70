package app.onboarding3;

import ux.q_2;
import yy.a_2;

/**
 * Provider that builds a new AgendaTabOnboarding on every get, reading the stream provider each
 * time.
 */
public final class AgendaTabOnboardingProvider implements a_2 {
    private final a_2 streamProvider;

    public AgendaTabOnboardingProvider(a_2 streamProvider) {
        this.streamProvider = streamProvider;
    }

    public static AgendaTabOnboardingProvider of(a_2 streamProvider) {
        return new AgendaTabOnboardingProvider(streamProvider);
    }

    public static AgendaTabOnboarding create(q_2 stream) {
        return new AgendaTabOnboarding(stream);
    }

    @Override
    public AgendaTabOnboarding get() {
        return create((q_2) this.streamProvider.get());
    }
}
