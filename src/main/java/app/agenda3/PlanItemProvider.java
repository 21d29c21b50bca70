package app.agenda3;

/**
 * Holds one shared provider, but every get() builds a new PlanItem.
 */
public final class PlanItemProvider implements javax.inject.Provider {
    private static abstract class InstanceHolder {
        private static final PlanItemProvider instance = new PlanItemProvider();
    }

    public static PlanItemProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static PlanItem create() {
        return new PlanItem();
    }


    @Override
    public PlanItem get() {
        return create();
    }
}
