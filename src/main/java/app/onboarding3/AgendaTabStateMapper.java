/*
 * Chooses the agenda onboarding step from one screen state. A past date, or anything other than a
 * loaded day plan with no tasks, gives Finished.
 */
package app.onboarding3;

import org.joda.time.LocalDate;

import agenda.AgendaTabScreenState;
import app.dayplan.model.DayPlanState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AgendaTabStateMapper extends Lambda implements Function1 {
    public static final AgendaTabStateMapper INSTANCE = new AgendaTabStateMapper();

    AgendaTabStateMapper() {
        super(1);
    }

    public final AgendaTabState toTabState(AgendaTabScreenState it) {
        AgendaTabState state;
        Intrinsics.checkNotNullParameter(it, "it");

        // A current date before today ends onboarding at once, whatever its page holds; only today
        // and later dates go on to look up their page.
        if (it.getCurrentDate().isBefore(LocalDate.now())) {
            state = AgendaTabState.Finished;
        } else {
            // A date with no page yields null here, which fails the instanceof check below and
            // gives Finished.
            DayPlanState pageState = (DayPlanState) it.getPages().get(it.getCurrentDate());
            // Only a loaded plan without items asks for the action button hint.
            if (pageState instanceof DayPlanState.Loaded) {
                // Example: a Loaded page whose plan has zero tasks gives ActionButtonInfo, while a
                // plan with one task gives Finished.
                state = ((DayPlanState.Loaded) pageState).getDayPlan().getTasks().isEmpty() ? AgendaTabState.ActionButtonInfo : AgendaTabState.Finished;
            } else {
                state = AgendaTabState.Finished;
            }
        }
        return state;
    }

    @Override
    public Object invoke(Object value) {
        return this.toTabState((AgendaTabScreenState) value);
    }
}
