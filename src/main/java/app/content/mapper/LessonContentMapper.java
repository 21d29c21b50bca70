/*
 * Instance wrapper that passes a stored lesson content entry to
 * LessonContentFactory.createLessonContent and returns the ContentItem, throwing on unknown types
 * just as the factory does.
 */
package app.content.mapper;

import com.torrono.app.content.data.firebase.model.FirebaseLessonContent;
import com.torrono.app.content.domain.model.ContentItem;

import nz.p_2;

public final class LessonContentMapper {
    public final ContentItem toLessonContent(FirebaseLessonContent lessonContent) {
        p_2.g(lessonContent, "content");
        return LessonContentFactory.createLessonContent(lessonContent);
    }
}
