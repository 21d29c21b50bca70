/*
 * Streams the courses of one category in one language from ContentCache.observeCachedContent.
 */
package app.content;

import app.content5.ContentCache;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class CoursesByCategoryUseCase {
    private final ContentCache courseRepository;

    public CoursesByCategoryUseCase(ContentCache courseRepository) {
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.courseRepository = courseRepository;
    }

    public final Observable observeByCategory(String categoryId, String languageId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // The language id is passed first and the category id second, the reverse of this method's
        // own parameter order.
        return this.courseRepository.observeCachedContent(languageId, categoryId);
    }
}
