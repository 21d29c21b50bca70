/*
 * Injection provider that returns a new DayPlanMapper on every get call; instance() returns one
 * shared provider, created when the Holder class is first loaded.
 */
package melrerio;

import javax.inject.Provider;

public final class DayPlanMapperProvider
implements Provider {
    public static DayPlanMapperProvider instance() {
        return Holder.instance;
    }

    public static DayPlanMapper createMapper() {
        DayPlanMapper dayPlanMapper = new DayPlanMapper();
        return dayPlanMapper;
    }

    @Override
    public DayPlanMapper get() {
        return DayPlanMapperProvider.createMapper();
    }

    private static abstract class Holder {
        private static final DayPlanMapperProvider instance = new DayPlanMapperProvider();
    }

}
