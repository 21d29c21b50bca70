/*
 * Stateless singleton function that AgendaDataTask uses to wrap each emitted day-plan map in a new
 * DayPlanIndex. The Object overload casts its argument to Map first.
 */
package app.agenda;

import java.util.Map;

final class MapToDayPlanIndex extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MapToDayPlanIndex INSTANCE = new MapToDayPlanIndex();

    MapToDayPlanIndex() {
        super(1);
    }

    public final DayPlanIndex invoke(Map dayPlans) {
        nz.p_2.g(dayPlans, "dayPlans");
        return new DayPlanIndex(dayPlans);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
