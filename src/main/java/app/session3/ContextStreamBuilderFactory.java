package app.session3;

import app.settings3.LocalStore;
import ux.q_2;

/**
 * Builds a new ContextStreamBuilder on every get(), pulling each dependency from its provider at
 * that moment.
 */
public final class ContextStreamBuilderFactory implements yy.a_2 {
    private final yy.a_2 lifeAssessmentsProvider;
    private final yy.a_2 repositoryProvider;
    private final yy.a_2 roleProvider;
    private final yy.a_2 sessionProvider;
    private final yy.a_2 wheelProvider;

    /**
     * The parameter order follows ContextStreamBuilder's constructor, not the order in which the
     * fields are declared.
     */
    public ContextStreamBuilderFactory(yy.a_2 sessionProvider, yy.a_2 roleProvider, yy.a_2 repositoryProvider, yy.a_2 lifeAssessmentsProvider, yy.a_2 wheelProvider) {
        this.sessionProvider = sessionProvider;
        this.roleProvider = roleProvider;
        this.repositoryProvider = repositoryProvider;
        this.lifeAssessmentsProvider = lifeAssessmentsProvider;
        this.wheelProvider = wheelProvider;
    }

    public static ContextStreamBuilderFactory create(yy.a_2 sessionProvider, yy.a_2 roleProvider, yy.a_2 repositoryProvider, yy.a_2 lifeAssessmentsProvider, yy.a_2 wheelProvider) {
        return new ContextStreamBuilderFactory(sessionProvider, roleProvider, repositoryProvider, lifeAssessmentsProvider, wheelProvider);
    }

    public static ContextStreamBuilder newContextStreamBuilder(q_2 session, q_2 role, LocalStore repository, q_2 lifeAssessments, q_2 wheel) {
        return new ContextStreamBuilder(session, role, repository, lifeAssessments, wheel);
    }

    @Override
    public ContextStreamBuilder get() {
        // Each provider result is cast to the type the constructor expects; a mismatched provider
        // throws ClassCastException here.
        return newContextStreamBuilder((q_2) this.sessionProvider.get(), (q_2) this.roleProvider.get(), (LocalStore) this.repositoryProvider.get(), (q_2) this.lifeAssessmentsProvider.get(), (q_2) this.wheelProvider.get());
    }
}
