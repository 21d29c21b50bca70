/*
 * Provider that builds a SubmitAssessmentUseCase from injected providers for premium access, the
 * assessments repository and the event listener.
 */
package app.mood.usecase;

import app.events.EventListener;
import app.premium.PremiumAccessRepository;
import assessments.AssessmentsRepository;
import javax.inject.Provider;

public final class SubmitAssessmentUseCaseFactory implements Provider {
    /**
     * Supplies the PremiumAccessRepository whose access stream the use case reads.
     */
    private final Provider userRepositoryProvider;
    private final Provider moodRepositoryProvider;
    private final Provider eventLoggerProvider;

    public SubmitAssessmentUseCaseFactory(Provider userRepositoryProvider, Provider moodRepositoryProvider, Provider eventLoggerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.moodRepositoryProvider = moodRepositoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Wraps the three providers without resolving them; they are resolved only in get.
     */
    public static SubmitAssessmentUseCaseFactory create(Provider userRepositoryProvider, Provider moodRepositoryProvider, Provider eventLoggerProvider) {
        return new SubmitAssessmentUseCaseFactory(userRepositoryProvider, moodRepositoryProvider, eventLoggerProvider);
    }

    /**
     * Direct construction path with already resolved dependencies, also used by get.
     */
    public static SubmitAssessmentUseCase newInstance(PremiumAccessRepository userRepository, AssessmentsRepository moodRepository, EventListener eventLogger) {
        return new SubmitAssessmentUseCase(userRepository, moodRepository, eventLogger);
    }

    @Override
    public SubmitAssessmentUseCase get() {
        // Each get resolves all three providers anew and returns a new use case. A provider that
        // yields the wrong type fails with a ClassCastException at its cast.
        PremiumAccessRepository premiumAccessRepository = (PremiumAccessRepository) this.userRepositoryProvider.get();
        Object obj = this.moodRepositoryProvider.get();
        Object obj2 = this.eventLoggerProvider.get();
        return newInstance(premiumAccessRepository, (AssessmentsRepository) obj, (EventListener) obj2);
    }
}
