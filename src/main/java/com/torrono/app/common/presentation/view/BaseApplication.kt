/*
 * Sets up process-wide state at startup: locale wrapping for contexts and resources, the
 * dependency graph built by a subclass, analytics and attribution identity, and a global RxJava
 * error handler. attachBaseContext runs first and wraps the base context with a saved locale, and
 * getApplicationContext and getResources then go through the same LocaleHelper. onCreate has to
 * build and inject appComponent before it uses any @Inject field. from() reads that component, so
 * calling it before onCreate has assigned it throws.
 */
package com.torrono.app.common.presentation.view

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import analytics.fetchAppInstanceId
import app.analytics2.MixpanelIdentity
import app.appsflyer.AppsFlyerIntegration
import app.di.AppInjector
import app.inject.SelnodexManager
import app.language2.ContextLocaleKt
import app.locale.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.RxJavaErrorHandler
import startup.StartupInitializer

abstract class BaseApplication : Application() {
    private lateinit var appComponent: AppInjector
    private val localeHelper =  LocaleHelper()
    @Inject
    lateinit var rxJavaErrorHandler: RxJavaErrorHandler
    @Inject
    lateinit var mixpanelIntegration: MixpanelIdentity
    @Inject
    lateinit var appsFlyerIntegration: AppsFlyerIntegration
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var selnodexIntegration: SelnodexManager

    companion object {

        /**
         * Requires the application context to be a BaseApplication instance, because of the cast.
         * Reading appComponent before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        fun from(context: Context): AppInjector =
            (context.applicationContext as BaseApplication).appComponent

        lateinit var instance: BaseApplication
    }

    override fun attachBaseContext(base: Context) {
        // Runs before super.attachBaseContext, so it acts on the raw base context before the
        // saved-locale wrapper is attached.
        localeHelper.setLocale(base, Locale.ENGLISH)

        super.attachBaseContext(ContextLocaleKt.wrapWithSavedLocale(base))
    }

    override fun getApplicationContext(): Context {
        return localeHelper.wrapApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localeHelper.wrapResources(baseContext, super.getResources())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the helper's locale after each configuration change, once the superclass has
        // handled it.
        localeHelper.updateLocale(this)
    }

    override fun onCreate() {
        // Assigned before super.onCreate, so anything reached from it can already read instance.
        instance = this
        super.onCreate()

        StartupInitializer.init(this)

        // Every @Inject field is lateinit and throws if read before injectApplication, so these
        // two lines must stay ahead of the integration calls below.
        appComponent = createAppComponent()
        appComponent.injectApplication(this)

        mixpanelIntegration.refreshDistinctId2()
        appsFlyerIntegration.start()
        // Prefer the signed-in Firebase user id, fall back to the Mixpanel distinct id
        val identifier = (FirebaseAuth.getInstance().currentUser?.uid
            ?: mixpanelIntegration.getDistinctId())!!
        // The identifier is set before trackLaunch is called.
        appsFlyerIntegration.setUserId(identifier)
        appsFlyerIntegration.trackLaunch()

        selnodexIntegration.activate()

        // This runs as a coroutine so onCreate does not wait for the instance id. A null id leaves
        // Selnodex without one.
        MainScope().launch {
            fetchAppInstanceId(firebaseAnalytics)?.let { firebaseId ->
                selnodexIntegration.setFirebaseAppInstanceId(firebaseId)
            }
        }

        // Installed last, so RxJava errors raised during the earlier startup steps do not reach
        // this handler.
        RxJavaPlugins.setErrorHandler(rxJavaErrorHandler::handle)
    }

    /**
     * Implemented by the concrete application to build its graph; onCreate calls it once.
     */
    abstract fun createAppComponent(): AppInjector
}
