/*
 * Supplies the activity's Resources through the Provider interface. get() delegates to
 * provideResources, which calls ActivityModule.getResources() and passes the value through
 * Preconditions.c.
 */
package app.di;

import android.content.res.Resources;
import yw.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Provider<Resources> {
    private final ActivityModule module;

    public ResourcesFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static ResourcesFactory create(ActivityModule activityModule) {
        return new ResourcesFactory(activityModule);
    }

    public static Resources provideResources(ActivityModule activityModule) {
        return (Resources) Preconditions.c(activityModule.getResources());
    }

    @Override // yy.Provider
    public Resources get() {
        // The module reads Resources from the activity on each call, so nothing is held here.
        return provideResources(this.module);
    }
}
