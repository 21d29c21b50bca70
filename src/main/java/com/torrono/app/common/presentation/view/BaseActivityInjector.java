/*
 * Static setters, one per dependency, that assign straight into BaseActivity's public fields with
 * no checks. A null argument leaves the field null, and the matching BaseActivity getter then
 * reaches its Intrinsics.y branch.
 */
package com.torrono.app.common.presentation.view;

import app.googlefit.GoogleSignInHelper;
import app.image.ActivityImagePicker;

import com.torrono.app.auth.providers.facebook.FacebookSignInSession;
import com.torrono.app.auth.providers.google.GoogleAuthentication;
import com.torrono.app.storage.room.AppDatabase;

public abstract class BaseActivityInjector {
    public static void injectGoogleSignInHandler(BaseActivity instance, GoogleAuthentication googleSignInHandler) {
        instance.googleSignInHandler = googleSignInHandler;
    }

    public static void injectFacebookAuthentication(BaseActivity instance, FacebookSignInSession facebookAuthentication) {
        instance.facebookAuthentication = facebookAuthentication;
    }

    public static void injectGoogleFitPermissionsHandler(BaseActivity instance, GoogleSignInHelper googleFitPermissionsHandler) {
        instance.googleFitPermissionsHandler = googleFitPermissionsHandler;
    }

    public static void injectPhotoPicker(BaseActivity instance, ActivityImagePicker photoPicker) {
        instance.photoPicker = photoPicker;
    }

    /**
     * BaseActivity has no getter for appDatabase, so code reads this field directly.
     */
    public static void injectDatabase(BaseActivity instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }
}
