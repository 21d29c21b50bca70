/*
 * Application class that builds the app-wide dependency graph around an application module holding
 * this instance, and forwards injection of the video download service to that graph.
 */
package com.torrono.app.common.presentation.view

import android.content.Context
import app.di.AppInjector
import app.di.ApplicationModule
import app.di.DaggerAppComponent
import com.torrono.content.video.VideoDownloadService
import injection.VideoDownloadServiceInjector

class BaseContext: BaseApplication(), VideoDownloadServiceInjector {
    override fun createAppComponent(): AppInjector = DaggerAppComponent.builder()
        .applicationModule(ApplicationModule(this))
        .build()

    /** The video download service is injected by the app's graph. */
    override fun inject(service: VideoDownloadService) = (obtainComponent(this) as VideoDownloadServiceInjector).inject(service)

    companion object {
        // Resolves the component from any context; inject casts the result, so the component must
        // also implement VideoDownloadServiceInjector.
        fun obtainComponent(context: Context): AppInjector = BaseApplication.from(context)
    }
}
