/*
 * Converts a stored lesson into a Lesson domain object, taking the course title and featured image
 * from its parent course. The lesson type comes from scanning the lesson's content metadata: a
 * private Vimeo or public YouTube entry makes it VIDEO, otherwise an exercise entry makes it
 * EXERCISE, otherwise it is NORMAL. The content is reduced to a list of content ids, and each
 * audio version is mapped together with its map key.
 */
package app.content.mapper;

import app.lesson.audio.LessonAudioMapperKt;

import az.s_2;

import com.torrono.app.audio.data.FirebaseAudioVersion;
import com.torrono.app.content.data.firebase.model.FirebaseCourse;
import com.torrono.app.content.data.firebase.model.FirebaseLesson;
import com.torrono.app.content.data.firebase.model.FirebaseLessonContentMetadata;
import com.torrono.app.content.domain.model.Lesson;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nz.p_2;

public abstract class LessonMapper {
    /**
     * Video is checked before exercise, so a lesson with both a "youtube-public" and an "exercise"
     * entry is VIDEO, and an empty content list gives NORMAL.
     */
    private static final Lesson.LessonType lessonType(FirebaseLesson lesson) {
        Lesson.LessonType type;
        if (hasVideoContent(lesson)) {
            type = Lesson.LessonType.VIDEO;
        } else if (hasExerciseContent(lesson)) {
            type = Lesson.LessonType.EXERCISE;
        } else {
            type = Lesson.LessonType.NORMAL;
        }

        return type;
    }

    private static final boolean hasExerciseContent(FirebaseLesson lesson) {
        Iterable contents = (Iterable)lesson.getContent();
        boolean found;
        Iterator iterator = contents.iterator();

        // Each continue goes back to the top to fetch the next entry. The first "exercise" match
        // breaks out with true, and running out of entries breaks out with false.
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                FirebaseLessonContentMetadata metadata = (FirebaseLessonContentMetadata)element;
                if (!p_2.b(metadata.getContentType(), "exercise")) {
                    continue;
                }

                found = true;
                break;
            }

            found = false;
            break;
        }

        return found;
    }

    // Both content lists are always scanned, before the results are combined.
    private static final boolean hasVideoContent(FirebaseLesson lesson) {
        Iterable contents = (Iterable)lesson.getContent();
        boolean hasPrivateVimeo;
        Iterator iterator = contents.iterator();

        // This scan stops at the first "vimeo-private" entry and otherwise ends with false once
        // the entries run out.
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                FirebaseLessonContentMetadata metadata = (FirebaseLessonContentMetadata)element;
                if (!p_2.b(metadata.getContentType(), "vimeo-private")) {
                    continue;
                }

                hasPrivateVimeo = true;
                break;
            }

            hasPrivateVimeo = false;
            break;
        }

        // The first result is turned into 0 or 1 and later compared with 0, which is the same as
        // testing the boolean directly.
        int privateVimeoFlag = hasPrivateVimeo ? 1 : 0;
        Iterable allContents = (Iterable)lesson.getContent();
        boolean hasPublicYoutube;
        Iterator allIterator = allContents.iterator();

        while(true) {
            if (allIterator.hasNext()) {
                Object element = allIterator.next();
                FirebaseLessonContentMetadata metadata = (FirebaseLessonContentMetadata)element;
                if (!p_2.b(metadata.getContentType(), "youtube-public")) {
                    continue;
                }

                hasPublicYoutube = true;
                break;
            }

            hasPublicYoutube = false;
            break;
        }

        // For example, [html, vimeo-private] gives true while [vimeo-public] gives false, because
        // only "vimeo-private" and "youtube-public" count as video here, even though the content
        // factory also accepts "vimeo-public".
        return privateVimeoFlag != 0 || hasPublicYoutube;
    }

    public static final Lesson toLesson(FirebaseLesson lesson, FirebaseCourse course) {
        p_2.g(lesson, "<this>");
        p_2.g(course, "course");

        // The image and course title come from the parent course, not the lesson, so every lesson
        // in a course shows the same image.
        final FirebaseImageMetadata nbaMetadata = course.getImages().get("featured");
        final String image = nbaMetadata != null ?nbaMetadata.getServingUrl() : null;
        String courseTitle = course.getTitle();
        Lesson.LessonType type = lessonType(lesson);
        String lessonId = lesson.getLessonId();
        String title = lesson.getTitle();
        Iterable<FirebaseLessonContentMetadata> contents = lesson.getContent();
        // One id is added per metadata entry, in list order and including duplicates, so the ids
        // line up with the stored content list.
        Collection<String> contentIds = new ArrayList<>(s_2.x(contents, 10));
        Iterator<FirebaseLessonContentMetadata> iterator = contents.iterator();

        while(iterator.hasNext()) {
            FirebaseLessonContentMetadata metadata = iterator.next();
            String contentId = metadata.getContentId();
            contentIds.add(contentId);
        }

        List contentIdList = (List)contentIds;

        Map<String, FirebaseAudioVersion> audioVersions = lesson.getAudioVersions();
        List audioVersionList = new ArrayList<>(audioVersions.size());
        for (Map.Entry<String, FirebaseAudioVersion> entry : audioVersions.entrySet()) {
            // The map key is passed as the second argument, so each audio version keeps the key it
            // was stored under.
            audioVersionList.add(LessonAudioMapperKt.toAudioVersion(entry.getValue(), entry.getKey()));
        }

        // The argument order follows the Lesson constructor: course title and image come before
        // the content ids, then the derived type, then audio versions.
        return new Lesson(lessonId, title, courseTitle, image, contentIdList, type, audioVersionList);
    }
}
