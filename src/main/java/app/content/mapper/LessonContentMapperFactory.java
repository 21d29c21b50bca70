/*
 * Supplies LessonContentMapper instances through javax.inject.Provider. The factory is a lazily
 * created singleton in InstanceHolder, and get() and createMapper() build a new mapper on every
 * call.
 */
package app.content.mapper;

public final class LessonContentMapperFactory implements javax.inject.Provider {
    public static LessonContentMapperFactory getInstance() {
        return LessonContentMapperFactory.InstanceHolder.instance;
    }

    public static LessonContentMapper createMapper() {
        LessonContentMapper lessonContentMapper = new LessonContentMapper();
        return lessonContentMapper;
    }

    @Override
    public LessonContentMapper get() {
        return LessonContentMapperFactory.createMapper();
    }

    // Holds the shared factory, created on first use.
    private abstract static class InstanceHolder {
        private static final LessonContentMapperFactory instance = new LessonContentMapperFactory();
    }
}
