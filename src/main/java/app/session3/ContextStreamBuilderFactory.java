/*
 * Supplies ContextStreamBuilder instances for dependency injection from five providers, one per
 * constructor argument. The constructor and create only store the providers, and nothing is read
 * from them until get. Each call to get pulls the current value of every provider and builds a new
 * builder, so this factory never hands out a shared instance.
 */
package app.session3;

import app.settings3.LocalStore;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class ContextStreamBuilderFactory implements Provider {
    private final Provider lifeAssessmentsProvider;
    private final Provider repositoryProvider;
    private final Provider roleProvider;
    private final Provider sessionProvider;
    private final Provider wheelProvider;

    public ContextStreamBuilderFactory(Provider sessionProvider, Provider roleProvider, Provider repositoryProvider, Provider lifeAssessmentsProvider, Provider wheelProvider) {
        this.sessionProvider = sessionProvider;
        this.roleProvider = roleProvider;
        this.repositoryProvider = repositoryProvider;
        this.lifeAssessmentsProvider = lifeAssessmentsProvider;
        this.wheelProvider = wheelProvider;
    }

    public static ContextStreamBuilderFactory create(Provider sessionProvider, Provider roleProvider, Provider repositoryProvider, Provider lifeAssessmentsProvider, Provider wheelProvider) {
        return new ContextStreamBuilderFactory(sessionProvider, roleProvider, repositoryProvider, lifeAssessmentsProvider, wheelProvider);
    }

    public static ContextStreamBuilder newContextStreamBuilder(Observable session, Observable role, LocalStore repository, Observable lifeAssessments, Observable wheel) {
        return new ContextStreamBuilder(session, role, repository, lifeAssessments, wheel);
    }

    @Override
    public ContextStreamBuilder get() {
        // Each provider value is cast to the expected type, so a provider of another type throws
        // ClassCastException. Null values pass through here and fail the builder's own null
        // checks.
        return newContextStreamBuilder((Observable) this.sessionProvider.get(), (Observable) this.roleProvider.get(), (LocalStore) this.repositoryProvider.get(), (Observable) this.lifeAssessmentsProvider.get(), (Observable) this.wheelProvider.get());
    }
}
