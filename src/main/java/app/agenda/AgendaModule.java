/*
 * Supplies the agenda controller and stream: the controller comes from
 * JournalActions.createActions and the observable from the monitor's getDistinctStream.
 */
package app.agenda;

public final class AgendaModule {
    public final AgendaItemController provideAgendaService(JournalActions agendaServiceFactory) {
        nz.p_2.g(agendaServiceFactory, "agendaServiceFactory");
        return agendaServiceFactory.createActions();
    }

    public final io.reactivex.Observable provideSession(AgendaDataMonitor monitor) {
        nz.p_2.g(monitor, "monitor");
        return monitor.getDistinctStream();
    }
}
