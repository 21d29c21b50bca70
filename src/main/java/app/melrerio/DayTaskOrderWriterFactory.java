/*
 * Dependency-injection Provider that builds a new DayTaskOrderWriter on each get, from a session
 * stream Provider and an agenda repository Provider. Static create and createDayTaskOrderWriter
 * build the factory or the writer directly.
 */
package app.melrerio;

import app.agenda3.AgendaRepository;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DayTaskOrderWriterFactory implements Provider {
    private final Provider sessionProvider;
    private final Provider dayRepositoryProvider;

    public DayTaskOrderWriterFactory(Provider sessionProvider, Provider dayRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.dayRepositoryProvider = dayRepositoryProvider;
    }

    public static DayTaskOrderWriterFactory create(Provider sessionProvider, Provider dayRepositoryProvider) {
        return new DayTaskOrderWriterFactory(sessionProvider, dayRepositoryProvider);
    }

    public static DayTaskOrderWriter createDayTaskOrderWriter(Observable session, AgendaRepository dayRepository) {
        return new DayTaskOrderWriter(session, dayRepository);
    }

    @Override
    public DayTaskOrderWriter get() {
        // The session value is cast only to raw Observable, so its element type is not checked
        // here.
        return createDayTaskOrderWriter((Observable) this.sessionProvider.get(), (AgendaRepository) this.dayRepositoryProvider.get());
    }
}
