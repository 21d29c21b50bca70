/*
 * Receiver base whose onReceive only passes the application's injector to the subclass's inject. A
 * subclass that overrides onReceive must call super first to get its fields injected.
 */
package com.torrono.app.common.presentation.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppInjector;

import nz.Intrinsics;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.g(context, "context");
        Intrinsics.g(intent, "intent");
        this.inject(BaseApplication.Companion.from(context));
    }

    public abstract void inject(AppInjector appInjector);
}
