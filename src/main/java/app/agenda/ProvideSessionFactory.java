package app.agenda;

public final class ProvideSessionFactory implements yy.a_2 {
    private final AgendaModule module;
    private final yy.a_2 monitorProvider;

    public ProvideSessionFactory(AgendaModule agendaModule, yy.a_2 provider) {
        this.module = agendaModule;
        this.monitorProvider = provider;
    }

    public static ProvideSessionFactory create(AgendaModule agendaModule, yy.a_2 provider) {
        return new ProvideSessionFactory(agendaModule, provider);
    }

    public static ux.q_2 provideSession(AgendaModule agendaModule, AgendaDataMonitor monitor) {
        return (ux.q_2) yw.b_2.c(agendaModule.provideSession(monitor));
    }

    @Override
    public ux.q_2 get() {
        // Each get asks the provider for a monitor and returns that monitor's stream; whether
        // monitors are shared depends on the provider.
        return provideSession(this.module, (AgendaDataMonitor) this.monitorProvider.get());
    }
}
