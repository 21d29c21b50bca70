/*
 * Wraps each ContentFeedback in a Resource through ResultUtilsKt.loading, as one shared
 * single-argument Kotlin function that CourseLessonPresenter applies to every feedback value it
 * observes.
 */
package app.boost.presenter;

import app.common.ResultUtilsKt;
import r4.Resource;

import com.torrono.app.content.domain.model.ContentFeedback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentFeedbackMapper extends Lambda<Resource> implements Function1<ContentFeedback, Resource> {
    public static final ContentFeedbackMapper INSTANCE = new ContentFeedbackMapper();

    ContentFeedbackMapper() {
        super(1);
    }

    @Override
    public final Resource invoke(ContentFeedback contentFeedback) {
        return ResultUtilsKt.loading(contentFeedback);
    }
}
