/*
 * Widget-provider base that hands the application's injector to the subclass's inject on every
 * broadcast. This runs before AppWidgetProvider.onReceive sends the broadcast to onUpdate and the
 * other callbacks, so those callbacks see injected fields.
 */
package com.torrono.app.common.presentation.view;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.di.AppInjector;

import nz.Intrinsics;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.g(context, "context");
        Intrinsics.g(intent, "intent");
        this.inject(BaseApplication.Companion.from(context));
        super.onReceive(context, intent);
    }

    public abstract void inject(AppInjector appInjector);
}
