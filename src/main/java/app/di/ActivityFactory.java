/*
 * Exposes the Activity held by an ActivityModule through the Provider interface. get() delegates
 * to the static provideActivity, which reads activityModule.getActivity() and passes it through
 * Preconditions.c.
 */
package app.di;

import android.app.Activity;
import yw.Preconditions;
import javax.inject.Provider;

public final class ActivityFactory implements Provider<Activity> {
    private final ActivityModule module;

    public ActivityFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static Activity provideActivity(ActivityModule activityModule) {
        return (Activity) Preconditions.c(activityModule.getActivity());
    }

    public static ActivityFactory create(ActivityModule activityModule) {
        return new ActivityFactory(activityModule);
    }

    @Override // yy.Provider
    public Activity get() {
        // Nothing is stored here, so every get() asks the module again and receives the activity
        // it was built with.
        return provideActivity(this.module);
    }
}
