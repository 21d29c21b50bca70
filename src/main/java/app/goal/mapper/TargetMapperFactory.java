/*
 * Provider for TargetMapper whose get returns a new mapper on every call. getInstance returns one
 * shared factory, created when InstanceHolder is first loaded.
 */
package app.goal.mapper;

public final class TargetMapperFactory implements javax.inject.Provider {
    @Override
    public TargetMapper get() {
        return TargetMapperFactory.create();
    }

    public static TargetMapperFactory getInstance() {
        return TargetMapperFactory.InstanceHolder.INSTANCE;
    }

    public static TargetMapper create() {
        return new TargetMapper();
    }

    /**
     * The class is loaded on the first getInstance call, so the shared factory is built lazily,
     * and the JVM's class initialisation ensures it is built only once.
     */
    private abstract static class InstanceHolder {
        private static final TargetMapperFactory INSTANCE;

        static {
            TargetMapperFactory instance = new TargetMapperFactory();
            INSTANCE = instance;
        }
    }
}
