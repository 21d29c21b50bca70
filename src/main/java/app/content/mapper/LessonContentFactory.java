/*
 * Turns one stored lesson content entry into the matching ContentItem subtype by switching on its
 * type string, keeping its id and content. Both Vimeo types map to VimeoContent. Any other type
 * ends in an exception, which the callers in this package do not catch.
 */
package app.content.mapper;

import com.torrono.app.content.data.firebase.model.FirebaseLessonContent;
import com.torrono.app.content.domain.model.ContentItem;
import com.torrono.app.content.domain.model.ExerciseGoal;
import com.torrono.app.content.domain.model.HtmlContent;
import com.torrono.app.content.domain.model.VimeoContent;
import com.torrono.app.content.domain.model.YoutubeContent;

import nz.p_2;

public abstract class LessonContentFactory {
    public static final ContentItem createLessonContent(FirebaseLessonContent content) {
        ContentItem contentItem;
        p_2.g(content, "<this>");
        String type = content.getType();
        // A Java string switch calls hashCode on the value, so a null type throws before any case
        // is tried.
        switch(type) {
            case "youtube-public":
                contentItem = new YoutubeContent(content.getId(), content.getContent());
                return contentItem;
            case "html":
                contentItem = new HtmlContent(content.getId(), content.getContent());
                return contentItem;
            case "vimeo-public":
                contentItem = new VimeoContent(content.getId(), content.getContent());
                return contentItem;
            case "vimeo-private":
                contentItem = new VimeoContent(content.getId(), content.getContent());
                return contentItem;
            case "exercise":
                // Kotlin default-arguments constructor: the third argument takes its default value.
                contentItem = new ExerciseGoal(content.getId(), content.getContent(), null);
                return contentItem;
            default:
                break;
        }

        // The checked Exception passes through sneakyThrow, so this method needs no throws clause.
        // The leading throw only ends the method for type checking, since sneakyThrow never
        // returns normally.
        throw sneakyThrow(new Exception("Cannot create content for type: " + content.getType()));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at run time, so the original checked
        // exception propagates unchanged.
        throw (T) thrown;
    }
}
