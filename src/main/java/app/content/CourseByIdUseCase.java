/*
 * Looks up one course by its id and language through ContentCache.loadCachedContent.
 */
package app.content;

import app.content5.ContentCache;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class CourseByIdUseCase {
    private final ContentCache courseRepository;

    public CourseByIdUseCase(ContentCache courseRepository) {
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.courseRepository = courseRepository;
    }

    public final Observable getCourseById(String courseId, String languageId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        // Both ids must be non-null. The cache's stream is returned unchanged, and the arguments
        // keep the same order as this method's parameters.
        return this.courseRepository.loadCachedContent(courseId, languageId);
    }
}
