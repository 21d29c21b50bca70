/*
 * Supplies DayTimelineBuilder instances for injection. get and create each return a new builder,
 * while getInstance returns one shared provider, created on first use by the holder class.
 */
package app.journey;

import javax.inject.Provider;

public final class DayTimelineBuilderProvider implements Provider {
    private static abstract class InstanceHolder {
        private static final DayTimelineBuilderProvider INSTANCE = new DayTimelineBuilderProvider();
    }

    public static DayTimelineBuilder create() {
        return new DayTimelineBuilder();
    }

    @Override
    public DayTimelineBuilder get() {
        return create();
    }

    public static DayTimelineBuilderProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
