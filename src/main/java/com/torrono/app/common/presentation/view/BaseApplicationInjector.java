/*
 * Static setters, one per dependency, that assign the Selnodex, AppsFlyer, Firebase Analytics,
 * Mixpanel and RxJava error-handler objects straight into BaseApplication's fields.
 */
package com.torrono.app.common.presentation.view;

import app.analytics2.MixpanelIdentity;
import app.inject.SelnodexManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.appsflyer.AppsFlyerIntegration;
import logging.RxJavaErrorHandler;

public abstract class BaseApplicationInjector {
    /**
     * Plain field writes with no checks or ordering between them, so a null argument simply leaves
     * that field null.
     */
    public static void injectSelnodexIntegration(BaseApplication instance, SelnodexManager selnodexIntegration) {
        instance.selnodexIntegration = selnodexIntegration;
    }

    public static void injectAppsFlyerIntegration(BaseApplication instance, AppsFlyerIntegration appsFlyerIntegration) {
        instance.appsFlyerIntegration = appsFlyerIntegration;
    }

    public static void injectFirebaseAnalytics(BaseApplication instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectMixpanelIntegration(BaseApplication instance, MixpanelIdentity mixpanelIntegration) {
        instance.mixpanelIntegration = mixpanelIntegration;
    }

    public static void injectRxJavaErrorHandler(BaseApplication instance, RxJavaErrorHandler rxJavaErrorHandler) {
        instance.rxJavaErrorHandler = rxJavaErrorHandler;
    }
}
