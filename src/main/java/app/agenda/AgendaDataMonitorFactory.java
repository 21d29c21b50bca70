/*
 * Provider that builds a new AgendaDataMonitor on each get() call, taking the AgendaDataTask from
 * the wrapped provider at that moment.
 */
package app.agenda;

public final class AgendaDataMonitorFactory implements javax.inject.Provider {
    private final javax.inject.Provider agendaDataTaskProvider;

    public AgendaDataMonitorFactory(javax.inject.Provider agendaDataTaskProvider) {
        this.agendaDataTaskProvider = agendaDataTaskProvider;
    }

    public static AgendaDataMonitorFactory create(javax.inject.Provider provider) {
        return new AgendaDataMonitorFactory(provider);
    }

    public static AgendaDataMonitor newInstance(AgendaDataTask agendaDataTask) {
        return new AgendaDataMonitor(agendaDataTask);
    }

    @Override
    public AgendaDataMonitor get() {
        // The provider's result is cast without a check, so a provider that yields anything other
        // than an AgendaDataTask fails here with ClassCastException.
        return newInstance((AgendaDataTask) this.agendaDataTaskProvider.get());
    }
}
