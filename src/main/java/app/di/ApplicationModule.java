/*
 * Holds the BaseApplication given at construction and derives app-wide values from it. These are
 * the Application itself, a fixed build type, and a Context wrapped with the saved locale.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import com.torrono.app.common.presentation.view.BaseApplication;
import app.common.BuildType;
import nz.Intrinsics;
import app.language2.ContextLocaleKt;

public final class ApplicationModule {
    private final BaseApplication application;

    public ApplicationModule(BaseApplication baseApplication) {
        Intrinsics.g(baseApplication, "application");
        this.application = baseApplication;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final BuildType getConfig() {
        // Always RELEASE, whatever the application passed in.
        return BuildType.RELEASE;
    }

    public final Context getContext() {
        Context contextWrapWithSavedLocale;
        // wrapWithSavedLocale is invoked again on every call, so the returned Context reflects the
        // locale saved at that time.
        contextWrapWithSavedLocale = ContextLocaleKt.wrapWithSavedLocale(this.application);
        return contextWrapWithSavedLocale;
    }
}
