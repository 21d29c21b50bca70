/*
 * Provider that returns AgendaModule.provideSession for a monitor taken from the wrapped provider,
 * passing the result through yw.b_2.c and casting it to Observable.
 */
package app.agenda;

public final class ProvideSessionFactory implements javax.inject.Provider {
    private final AgendaModule module;
    private final javax.inject.Provider monitorProvider;

    public ProvideSessionFactory(AgendaModule agendaModule, javax.inject.Provider provider) {
        this.module = agendaModule;
        this.monitorProvider = provider;
    }

    public static ProvideSessionFactory create(AgendaModule agendaModule, javax.inject.Provider provider) {
        return new ProvideSessionFactory(agendaModule, provider);
    }

    public static io.reactivex.Observable provideSession(AgendaModule agendaModule, AgendaDataMonitor monitor) {
        return (io.reactivex.Observable) yw.b_2.c(agendaModule.provideSession(monitor));
    }

    @Override
    public io.reactivex.Observable get() {
        // The monitor is fetched on every get(), so each call reads getDistinctStream from
        // whatever monitor that provider hands back.
        return provideSession(this.module, (AgendaDataMonitor) this.monitorProvider.get());
    }
}
