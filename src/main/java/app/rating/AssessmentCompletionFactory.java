/*
 * Builds a new AssessmentCompletion on each get call. The session Observable and the
 * LifeWheelRepository are resolved from their providers at that moment. The static provide method
 * lets component code construct one directly. The casts throw ClassCastException if a provider
 * yields another type.
 */
package app.rating;

import app.provider.usecase.LifeWheelRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AssessmentCompletionFactory implements Provider {
    private final Provider session;
    private final Provider wheelRepository;

    public AssessmentCompletionFactory(Provider session, Provider wheelRepository) {
        this.session = session;
        this.wheelRepository = wheelRepository;
    }

    public static AssessmentCompletionFactory create(Provider session, Provider wheelRepository) {
        return new AssessmentCompletionFactory(session, wheelRepository);
    }

    public static AssessmentCompletion provide(Observable session, LifeWheelRepository wheelRepository) {
        return new AssessmentCompletion(session, wheelRepository);
    }

    @Override
    public AssessmentCompletion get() {
        return provide((Observable) session.get(), (LifeWheelRepository) wheelRepository.get());
    }
}
