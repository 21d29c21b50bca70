/*
 * Factory in the style of javax.inject that builds a FirebaseContentRepository from four
 * Providers. Each get() call asks every provider once and constructs a new repository; whether the
 * database and mappers are shared between repositories depends on how those providers are scoped.
 * The static createRepository builds one directly from ready values.
 */
package app.content.firebase;

import app.content.mapper.ContentFeedbackMapper;
import app.content.mapper.CourseCategoryMapper;
import app.content.mapper.LessonContentMapper;
import com.google.firebase.database.FirebaseDatabase;
import javax.inject.Provider;

/**
 * Fields are raw Providers, so their types are checked only by the casts in get().
 */
public final class FirebaseContentRepositoryProvider implements Provider {
    private final Provider databaseProvider;
    private final Provider categoryMapperProvider;
    private final Provider lessonContentMapperProvider;
    private final Provider contentFeedbackMapperProvider;

    public FirebaseContentRepositoryProvider(Provider databaseProvider,
                                             Provider categoryMapperProvider,
                                             Provider lessonContentMapperProvider,
                                             Provider contentFeedbackMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.categoryMapperProvider = categoryMapperProvider;
        this.lessonContentMapperProvider = lessonContentMapperProvider;
        this.contentFeedbackMapperProvider = contentFeedbackMapperProvider;
    }

    @Override
    public FirebaseContentRepository get() {
        // A provider bound to the wrong type fails here with ClassCastException; provider order
        // must match the constructor's parameter order.
        return createRepository(
                (FirebaseDatabase) databaseProvider.get(),
                (CourseCategoryMapper) categoryMapperProvider.get(),
                (LessonContentMapper) lessonContentMapperProvider.get(),
                (ContentFeedbackMapper) contentFeedbackMapperProvider.get()
        );
    }

    /**
     * Equivalent to the constructor; it keeps the same argument order.
     */
    public static FirebaseContentRepositoryProvider create(Provider databaseProvider,
                                                           Provider categoryMapperProvider,
                                                           Provider lessonContentMapperProvider,
                                                           Provider contentFeedbackMapperProvider) {
        return new FirebaseContentRepositoryProvider(
                databaseProvider,
                categoryMapperProvider,
                lessonContentMapperProvider,
                contentFeedbackMapperProvider
        );
    }

    /**
     * Null checks happen inside the repository constructor, not here.
     */
    public static FirebaseContentRepository createRepository(FirebaseDatabase database,
                                                             CourseCategoryMapper categoryMapper,
                                                             LessonContentMapper lessonContentMapper,
                                                             ContentFeedbackMapper contentFeedbackMapper) {
        return new FirebaseContentRepository(
                database,
                categoryMapper,
                lessonContentMapper,
                contentFeedbackMapper
        );
    }
}
