/*
 * Stateless zip function for CourseFeedbackSubmitter. It keeps only the user id from the UserInfo
 * and pairs it with the stored feedback, and CourseFeedbackMapper later unpacks that pair.
 */
package app.content;

import app.user2.UserInfo;
import com.torrono.app.content.domain.model.ContentFeedback;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CourseContentCombiner extends Lambda<Pair<String, ContentFeedback>> implements Function2<UserInfo, ContentFeedback, Pair<String, ContentFeedback>> {
    public static final CourseContentCombiner INSTANCE = new CourseContentCombiner();

    CourseContentCombiner() {
        super(2);
    }

    @Override
    public final Pair<String, ContentFeedback> invoke(UserInfo user, ContentFeedback feedback) {
        String userId = user.getUserId();
        return new Pair<>(userId, feedback);
    }
}
