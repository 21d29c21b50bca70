/*
 * Builds a CourseCategory from a stored category: it copies the id, title and course list, takes
 * the serving URL of the "featured" image (null when there is none), and attaches the given
 * language id.
 */
package app.content.mapper;

import com.torrono.app.content.data.firebase.model.FirebaseCourseCategory;
import com.torrono.app.content.domain.model.CourseCategory;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;

import nz.p_2;

public final class CourseCategoryMapper {
    public final CourseCategory toCourseCategory(FirebaseCourseCategory category, String languageId) {
        p_2.g(category, "category");
        FirebaseImageMetadata metadata = category.getImages().get("featured");
        return new CourseCategory(category.getId(), category.getTitle(), metadata != null ? metadata.getServingUrl() : null, category.getCourses(), languageId);
    }
}
