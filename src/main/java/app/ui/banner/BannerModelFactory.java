/*
 * Builds two tutorial tap targets for the given activity. Each method reads a title string and a
 * content string from resources by fixed IDs. It then wraps them, together with the activity and
 * the float value 192, in a TutorialTapTarget. The two methods differ only in their string IDs.
 */
package app.ui.banner;

import android.app.Activity;
import android.content.res.Resources;

import app.tutorial.TutorialTapTarget;
import app.tutorial.TutorialTarget;

import kotlin.jvm.internal.Intrinsics;

public final class BannerModelFactory {

    public final TutorialTarget createFirst(Activity activity, Resources resources) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String titleFirst = resources.getString(2131952228);
        // A null string throws here instead of reaching the target.
        Intrinsics.checkNotNullExpressionValue(titleFirst, "getString(...)");
        String contentFirst = resources.getString(2131952227);
        Intrinsics.checkNotNullExpressionValue(contentFirst, "getString(...)");
        return new TutorialTapTarget(activity, titleFirst, contentFirst, 192.0f);
    }

    /**
     * Same steps as createFirst, using the second pair of string IDs.
     */
    public final TutorialTarget createSecond(Activity activity, Resources resources) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String titleSecond = resources.getString(2131952230);
        Intrinsics.checkNotNullExpressionValue(titleSecond, "getString(...)");
        String contentSecond = resources.getString(2131952229);
        Intrinsics.checkNotNullExpressionValue(contentSecond, "getString(...)");
        return new TutorialTapTarget(activity, titleSecond, contentSecond, 192.0f);
    }
}
