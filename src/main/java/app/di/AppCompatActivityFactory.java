/*
 * Exposes the ActivityModule's activity typed as AppCompatActivity. get() delegates to
 * provideAppCompatActivity, which calls getAppCompatActivity() and passes the value through
 * Preconditions.c.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import yw.Preconditions;
import javax.inject.Provider;

public final class AppCompatActivityFactory implements Provider<AppCompatActivity> {
    private final ActivityModule module;

    public AppCompatActivityFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static AppCompatActivity provideAppCompatActivity(ActivityModule activityModule) {
        return (AppCompatActivity) Preconditions.c(activityModule.getAppCompatActivity());
    }

    public static AppCompatActivityFactory create(ActivityModule activityModule) {
        return new AppCompatActivityFactory(activityModule);
    }

    @Override // yy.Provider
    public AppCompatActivity get() {
        // This returns the same object that ActivityFactory and ViewActivityFactory return for the
        // same module, only typed as AppCompatActivity.
        return provideAppCompatActivity(this.module);
    }
}
