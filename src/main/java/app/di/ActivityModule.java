/*
 * Wraps the one BaseActivity given at construction and returns it under three types, plus its
 * Resources. ActivityFactory, AppCompatActivityFactory, ViewActivityFactory and ResourcesFactory
 * all read from this module.
 */
package app.di;

import android.app.Activity;
import android.content.res.Resources;
import androidx.appcompat.app.AppCompatActivity;
import com.torrono.app.common.presentation.view.BaseActivity;
import nz.Intrinsics;

public final class ActivityModule {
    private final BaseActivity activity;

    public ActivityModule(BaseActivity baseActivity) {
        Intrinsics.g(baseActivity, "activity");
        this.activity = baseActivity;
    }

    /**
     * This getter and the two below it return the same stored object, each typed differently.
     */
    public final Activity getActivity() {
        return this.activity;
    }

    public final AppCompatActivity getAppCompatActivity() {
        return this.activity;
    }

    public final BaseActivity getActivityView() {
        return this.activity;
    }

    public final Resources getResources() {
        // Resources are read from the activity on each call rather than kept in a field.
        return this.activity.getResources();
    }
}
