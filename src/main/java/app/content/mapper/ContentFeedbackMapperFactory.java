/*
 * Supplies ContentFeedbackMapper instances through javax.inject.Provider. A single factory is held
 * lazily by InstanceHolder, while get() and createMapper() build a new mapper on every call, so
 * each caller gets its own instance.
 */
package app.content.mapper;

public final class ContentFeedbackMapperFactory implements javax.inject.Provider {
    public static ContentFeedbackMapperFactory getInstance() {
        return ContentFeedbackMapperFactory.InstanceHolder.instance;
    }

    public static ContentFeedbackMapper createMapper() {
        ContentFeedbackMapper contentFeedbackMapper = new ContentFeedbackMapper();
        return contentFeedbackMapper;
    }

    @Override
    public ContentFeedbackMapper get() {
        return ContentFeedbackMapperFactory.createMapper();
    }

    // Holds the shared factory, created on first use.
    private abstract static class InstanceHolder {
        private static final ContentFeedbackMapperFactory instance = new ContentFeedbackMapperFactory();
    }
}
