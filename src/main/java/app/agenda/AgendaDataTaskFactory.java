/*
 * Provider that creates a new AgendaDataTask on each get(), taking the session observable and the
 * AgendaRepository from two wrapped providers.
 */
package app.agenda;

import app.agenda3.AgendaRepository;

public final class AgendaDataTaskFactory implements javax.inject.Provider {
    private final javax.inject.Provider dayRepositoryProvider;
    private final javax.inject.Provider sessionProvider;

    /**
     * Argument order matters: the first provider must supply the session observable and the second
     * the repository, to match the casts in get(). If they are swapped, get() throws
     * ClassCastException.
     */
    public AgendaDataTaskFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.sessionProvider = provider;
        this.dayRepositoryProvider = provider2;
    }

    public static AgendaDataTaskFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new AgendaDataTaskFactory(provider, provider2);
    }

    public static AgendaDataTask newInstance(io.reactivex.Observable session, AgendaRepository dayRepository) {
        return new AgendaDataTask(session, dayRepository);
    }

    @Override
    public AgendaDataTask get() {
        return newInstance((io.reactivex.Observable) this.sessionProvider.get(), (AgendaRepository) this.dayRepositoryProvider.get());
    }
}
