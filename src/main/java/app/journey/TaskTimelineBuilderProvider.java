/*
 * Supplies TaskTimelineBuilder instances for injection. get and create each return a new builder,
 * while getInstance returns one shared provider, created on first use by the holder class.
 */
package app.journey;

import javax.inject.Provider;

public final class TaskTimelineBuilderProvider implements Provider {
    private static abstract class InstanceHolder {
        private static final TaskTimelineBuilderProvider INSTANCE = new TaskTimelineBuilderProvider();
    }

    public static TaskTimelineBuilder create() {
        return new TaskTimelineBuilder();
    }

    @Override
    public TaskTimelineBuilder get() {
        return create();
    }

    public static TaskTimelineBuilderProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
