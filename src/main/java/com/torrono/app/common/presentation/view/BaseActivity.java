/*
 * Base for activities that builds an AppComponent for each activity in onCreate and injects the
 * sign-in, Google Fit, photo-picker and database fields through it. Activity results are routed
 * through those helpers in a fixed order. The component must be stored before injection, and
 * injection must run before any getter is read. Each getter calls Intrinsics.y with its field name
 * when the field is still null. The photo picker saves and restores its own state in the
 * activity's Bundle.
 */
package com.torrono.app.common.presentation.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.di.ActivityModule;
import app.di.AppComponent;
import app.googlefit.GoogleSignInHelper;
import app.image.ActivityImagePicker;

import com.torrono.app.auth.providers.facebook.FacebookSignInSession;
import com.torrono.app.auth.providers.google.GoogleAuthentication;
import com.torrono.app.storage.room.AppDatabase;

import nz.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by BaseActivityInjector and read through the getters below, never assigned by this class
     * itself.
     */
    public GoogleAuthentication googleSignInHandler;

    public FacebookSignInSession facebookAuthentication;

    public GoogleSignInHelper googleFitPermissionsHandler;

    public ActivityImagePicker photoPicker;
    public AppDatabase appDatabase;

    public AppComponent activityComponent;

    /**
     * Calls Intrinsics.y with the field name when no component has been set yet, for example if it
     * is read before onCreate.
     */
    public final AppComponent getActivityComponent() {
        AppComponent component = this.activityComponent;
        if (component == null) {
            Intrinsics.y("activityComponent");
        }

        return component;
    }

    public final void setActivityComponent(AppComponent component) {
        Intrinsics.g(component, "<set-?>");
        this.activityComponent = component;
    }

    public final GoogleAuthentication getGoogleSignInHandler() {
        GoogleAuthentication handler = this.googleSignInHandler;
        if (handler == null) {
            Intrinsics.y("googleSignInHandler");
        }

        return handler;
    }

    public final FacebookSignInSession getFacebookAuthentication() {
        FacebookSignInSession session = this.facebookAuthentication;
        if (session == null) {
            Intrinsics.y("facebookAuthentication");
        }

        return session;
    }

    public final GoogleSignInHelper getGoogleFitPermissionsHandler() {
        GoogleSignInHelper handler = this.googleFitPermissionsHandler;
        if (handler == null) {
            Intrinsics.y("googleFitPermissionsHandler");
        }

        return handler;
    }

    public final ActivityImagePicker getPhotoPicker() {
        ActivityImagePicker picker = this.photoPicker;
        if (picker == null) {
            Intrinsics.y("photoPicker");
        }

        return picker;
    }

    /**
     * Subclass hook, called once per onCreate with the component just built, after injection and
     * picker restore. The base version does nothing else with it.
     */
    public void onActivityComponentReady(AppComponent activityComponent) {
        Intrinsics.g(activityComponent, "activityComponent");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handlers are tried in this order: Google sign-in, Facebook, photo picker, Google Fit.
        // The first one that returns true takes the result, and the rest, including
        // super.onActivityResult, are skipped. For example, if Google returns false and Facebook
        // returns true, neither the picker, Google Fit nor super sees it.
        if (!this.getGoogleSignInHandler().onActivityResult(requestCode, resultCode, data)) {
            if (!this.getFacebookAuthentication().handleActivityResult(requestCode, resultCode, data)) {
                if (!this.getPhotoPicker().onActivityResult(requestCode, resultCode, data)) {
                    if (!this.getGoogleFitPermissionsHandler().onActivityResult(
                            requestCode,
                            resultCode,
                            data
                    )) {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component comes from the application's activity builder, with an ActivityModule
        // bound to this activity. It is created and stored before super.onCreate runs.
        AppComponent component = BaseApplication.Companion.from(this).getActivityBuilder().setActivityModule(new ActivityModule(this)).build();
        this.setActivityComponent(component);
        super.onCreate(savedInstanceState);
        // Fills the injected fields. Any getter read before this reaches its Intrinsics.y branch.
        this.getActivityComponent().injectActivity(this);
        // Uses the injected picker, so it must follow injectActivity. On a fresh start
        // savedInstanceState is null, and it is passed on as it is.
        this.getPhotoPicker().onRestoreInstanceState(savedInstanceState);
        // Runs last, so subclasses see a component and fully injected fields.
        this.onActivityComponentReady(this.getActivityComponent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.g(outState, "outState");
        super.onSaveInstanceState(outState);
        // Picker state is written after the superclass saves its own state, and onCreate reads it
        // back.
        this.getPhotoPicker().onSaveInstanceState(outState);
    }
}
