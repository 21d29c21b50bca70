package app.agenda3;

/**
 * Holds one shared provider, but every get() builds a new TodoFinder.
 */
public final class PlanItemProvider implements javax.inject.Provider {
    private static abstract class InstanceHolder {
        private static final PlanItemProvider instance = new PlanItemProvider();
    }

    public static PlanItemProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static TodoFinder create() {
        return new TodoFinder();
    }


    @Override
    public TodoFinder get() {
        return create();
    }
}
