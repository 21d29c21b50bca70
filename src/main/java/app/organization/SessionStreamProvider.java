package app.organization;

import ux.q_2;

import yw.b_2;

import yy.a_2;

/**
 * Supplies the session stream that SessionStreamBuilder builds from the app-state and repository
 * providers.
 */
public final class SessionStreamProvider implements a_2 {
    private final SessionStreamBuilder sessionStreamBuilder;

    private final a_2 appStateProvider;

    private final a_2 builderProvider;

    public SessionStreamProvider(SessionStreamBuilder sessionStreamBuilder, a_2 appStateProvider,
            a_2 builderProvider) {
        this.sessionStreamBuilder = sessionStreamBuilder;
        this.appStateProvider = appStateProvider;
        this.builderProvider = builderProvider;
    }

    public static SessionStreamProvider create(SessionStreamBuilder sessionStreamBuilder,
            a_2 appStateProvider, a_2 builderProvider) {
        return new SessionStreamProvider(sessionStreamBuilder, appStateProvider, builderProvider);
    }

    /**
     * The built stream passes through b_2.c before it is returned.
     */
    public static q_2 provideSessionStream(SessionStreamBuilder sessionStreamBuilder,
            q_2 appState, OrganizationRepository builder) {
        return (q_2) b_2.c(sessionStreamBuilder.createSessionStream(appState, builder));
    }

    /**
     * Each call builds a fresh stream, so callers that want one shared stream must keep the
     * result.
     */
    @Override
    public q_2 get() {
        return provideSessionStream(sessionStreamBuilder, (q_2) appStateProvider.get(), (OrganizationRepository) builderProvider.get());
    }
}
