/*
 * Service base that injects itself from the application right after super.onCreate, so code that
 * runs later in the service's life sees injected fields.
 */
package com.torrono.app.common.presentation.view;

import android.widget.RemoteViewsService;

import app.di.AppInjector;

public abstract class BaseRemoteViewsService extends RemoteViewsService {
    @Override
    public void onCreate() {
        super.onCreate();
        this.inject(BaseApplication.Companion.from(this));
    }

    public abstract void inject(AppInjector appInjector);
}
