package app.agenda;

import app.agenda3.AgendaRepository;

public final class AgendaDataTaskFactory implements yy.a_2 {
    private final yy.a_2 dayRepositoryProvider;
    private final yy.a_2 sessionProvider;

    /**
     * The first provider supplies the session and the second the repository, the reverse of field
     * declaration order.
     */
    public AgendaDataTaskFactory(yy.a_2 provider, yy.a_2 provider2) {
        this.sessionProvider = provider;
        this.dayRepositoryProvider = provider2;
    }

    public static AgendaDataTaskFactory create(yy.a_2 provider, yy.a_2 provider2) {
        return new AgendaDataTaskFactory(provider, provider2);
    }

    public static AgendaDataTask newInstance(ux.q_2 session, AgendaRepository dayRepository) {
        return new AgendaDataTask(session, dayRepository);
    }

    @Override
    public AgendaDataTask get() {
        // A new AgendaDataTask is built on every get.
        return newInstance((ux.q_2) this.sessionProvider.get(), (AgendaRepository) this.dayRepositoryProvider.get());
    }
}
