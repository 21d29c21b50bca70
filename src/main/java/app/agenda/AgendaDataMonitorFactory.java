package app.agenda;

public final class AgendaDataMonitorFactory implements yy.a_2 {
    private final yy.a_2 agendaDataTaskProvider;

    public AgendaDataMonitorFactory(yy.a_2 agendaDataTaskProvider) {
        this.agendaDataTaskProvider = agendaDataTaskProvider;
    }

    public static AgendaDataMonitorFactory create(yy.a_2 provider) {
        return new AgendaDataMonitorFactory(provider);
    }

    public static AgendaDataMonitor newInstance(AgendaDataTask agendaDataTask) {
        return new AgendaDataMonitor(agendaDataTask);
    }

    @Override
    public AgendaDataMonitor get() {
        // Each get builds a new monitor around a fresh AgendaDataTask from the provider; nothing
        // is cached here.
        return newInstance((AgendaDataTask) this.agendaDataTaskProvider.get());
    }
}
