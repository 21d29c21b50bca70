/*
 * Shares one provider instance through a lazily loaded holder class; each get() or create() call
 * returns a new, stateless TodayTaskSplitter.
 */
package app.agenda3;

public final class TaskSplitterProvider implements javax.inject.Provider {
    private static abstract class InstanceHolder {
        private static final TaskSplitterProvider instance = new TaskSplitterProvider();
    }

    public static TaskSplitterProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static TodayTaskSplitter create() {
        return new TodayTaskSplitter();
    }


    @Override
    public TodayTaskSplitter get() {
        return create();
    }
}
