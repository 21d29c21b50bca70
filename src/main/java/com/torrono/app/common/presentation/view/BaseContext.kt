package com.torrono.app.common.presentation.view

import android.content.Context
import app.di.AppInjector
import app.di.ApplicationModule
import app.di.DaggerAppComponent

class BaseContext: BaseApplication() {
    /**
     * The application itself is passed to ApplicationModule, so the graph is built around the
     * application rather than an activity.
     */
    override fun createAppComponent(): AppInjector = DaggerAppComponent.builder()
        .applicationModule(ApplicationModule(this))
        .build()

    companion object {
        fun obtainComponent(context: Context): AppInjector = BaseApplication.from(context)
    }
}
