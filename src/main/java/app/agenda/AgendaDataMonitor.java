/*
 * Wraps the day-plan stream of an AgendaDataTask in a StreamMonitor and passes true as the second
 * constructor argument.
 */
package app.agenda;

import app.billing2.StreamMonitor;

public final class AgendaDataMonitor extends StreamMonitor {
    public AgendaDataMonitor(AgendaDataTask monitorAgendaDataTask) {
        super(monitorAgendaDataTask.observeDayPlans(), true);
        nz.p_2.g(monitorAgendaDataTask, "monitorAgendaDataTask");
    }
}
