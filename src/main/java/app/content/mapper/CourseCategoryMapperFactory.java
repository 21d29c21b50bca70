/*
 * Supplies CourseCategoryMapper instances through javax.inject.Provider. The factory itself is a
 * lazily created singleton in InstanceHolder, but get() and createMapper() return a new mapper on
 * every call.
 */
package app.content.mapper;

public final class CourseCategoryMapperFactory implements javax.inject.Provider {
    public static CourseCategoryMapperFactory getInstance() {
        return CourseCategoryMapperFactory.InstanceHolder.instance;
    }

    public static CourseCategoryMapper createMapper() {
        CourseCategoryMapper courseCategoryMapper = new CourseCategoryMapper();
        return courseCategoryMapper;
    }

    @Override
    public CourseCategoryMapper get() {
        return CourseCategoryMapperFactory.createMapper();
    }

    // Holds the shared factory, created on first use.
    private abstract static class InstanceHolder {
        private static final CourseCategoryMapperFactory instance = new CourseCategoryMapperFactory();
    }
}
