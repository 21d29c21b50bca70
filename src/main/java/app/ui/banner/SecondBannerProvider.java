/*
 * Static-only provider that builds the second tutorial target through
 * BannerModelFactory.createSecond, passes it through yw.b_2.c and casts it back.
 */
package app.ui.banner;

import android.app.Activity;
import android.content.res.Resources;

import app.tutorial.TutorialTarget;

public abstract class SecondBannerProvider implements javax.inject.Provider {

    public static TutorialTarget provide(BannerModelFactory factory, Activity activity, Resources resources) {
        return (TutorialTarget) yw.b_2.c(factory.createSecond(activity, resources));
    }
}
