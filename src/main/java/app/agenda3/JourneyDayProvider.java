/*
 * Shares one provider instance through a lazily loaded holder class, yet every get() or create()
 * call builds a fresh GoalTaskPartitioner.
 */
package app.agenda3;

public final class JourneyDayProvider implements javax.inject.Provider {
    private static abstract class InstanceHolder {
        private static final JourneyDayProvider instance = new JourneyDayProvider();
    }

    public static JourneyDayProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static GoalTaskPartitioner create() {
        return new GoalTaskPartitioner();
    }


    @Override
    public GoalTaskPartitioner get() {
        return create();
    }
}
