/*
 * Exposes the ActivityModule's activity typed as BaseActivity. get() delegates to
 * provideActivityView, which calls getActivityView() and passes the value through Preconditions.c.
 */
package app.di;

import com.torrono.app.common.presentation.view.BaseActivity;
import yw.Preconditions;
import javax.inject.Provider;

public final class ViewActivityFactory implements Provider<BaseActivity> {
    private final ActivityModule module;

    public ViewActivityFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static BaseActivity provideActivityView(ActivityModule activityModule) {
        return (BaseActivity) Preconditions.c(activityModule.getActivityView());
    }

    public static ViewActivityFactory create(ActivityModule activityModule) {
        return new ViewActivityFactory(activityModule);
    }

    @Override // yy.Provider
    public BaseActivity get() {
        // This returns the same object that ActivityFactory and AppCompatActivityFactory return
        // for the same module, only typed as BaseActivity.
        return provideActivityView(this.module);
    }
}
