/*
 * Static-only provider that builds the first tutorial target through
 * BannerModelFactory.createFirst, passes it through yw.b_2.c and casts the result back.
 */
package app.ui.banner;

import android.app.Activity;
import android.content.res.Resources;

import app.tutorial.TutorialTarget;

public abstract class FirstBannerProvider implements javax.inject.Provider {

    public static TutorialTarget provide(BannerModelFactory factory, Activity activity, Resources resources) {
        return (TutorialTarget) yw.b_2.c(factory.createFirst(activity, resources));
    }
}
