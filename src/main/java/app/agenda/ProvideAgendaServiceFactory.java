/*
 * Provider that asks AgendaModule for an AgendaItemController on each get(). It takes a
 * JournalActions from the wrapped provider and passes the module's result through yw.b_2.c before
 * casting it.
 */
package app.agenda;

public final class ProvideAgendaServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider agendaServiceFactoryProvider;
    private final AgendaModule module;

    public ProvideAgendaServiceFactory(AgendaModule agendaModule, javax.inject.Provider provider) {
        this.module = agendaModule;
        this.agendaServiceFactoryProvider = provider;
    }

    public static AgendaItemController provideAgendaService(AgendaModule agendaModule, JournalActions agendaServiceFactory) {
        return (AgendaItemController) yw.b_2.c(agendaModule.provideAgendaService(agendaServiceFactory));
    }

    public static ProvideAgendaServiceFactory create(AgendaModule agendaModule, javax.inject.Provider provider) {
        return new ProvideAgendaServiceFactory(agendaModule, provider);
    }

    @Override
    public AgendaItemController get() {
        // A JournalActions is fetched again and createActions runs on every call, so repeated
        // get() calls do not reuse a controller on their own.
        return provideAgendaService(this.module, (JournalActions) this.agendaServiceFactoryProvider.get());
    }
}
