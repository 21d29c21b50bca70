/*
 * Hosts the app's single Conductor router inside the main content layout and decides which
 * backstack it starts with. On create, it checks Google Play services first. If they are missing,
 * it shows a dialog whose callback finishes the activity. Otherwise it builds a backstack from the
 * launch intent, but only when the router has no restored root. Later intents rebuild the
 * backstack unless they are plain launcher intents. The start and stop callbacks switch the
 * Firebase connection on and off, log lifecycle metrics and notify the lifecycle handler; activity
 * results pass to the billing flow and then to the router.
 */
package com.torrono.app.main.presentation.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.R
import com.torrono.app.analytics.metric.MetricEventLogger
import com.torrono.app.analytics.metric.events.app.AppCreatedMetricEvent
import com.torrono.app.analytics.metric.events.app.AppDestroyedMetricEvent
import com.torrono.app.analytics.metric.events.app.AppStartedMetricEvent
import com.torrono.app.analytics.metric.events.app.AppStoppedMetricEvent
import com.torrono.app.common.presentation.view.BaseActivity
import com.torrono.app.logging.CrashLogger
import com.torrono.app.di.ActivityComponent
import com.torrono.app.lifecycle.AppLifecycleHandler
import com.torrono.app.main.presentation.view.dialog.GooglePlayServicesMissingDialogFactory
import com.torrono.app.payment.billing.flow.BillingFlow
import com.torrono.app.route.launch.domain.AppLaunchDescription
import com.torrono.app.route.launch.presentation.model.AppLaunchDescriptionFactory
import com.torrono.app.user.locale.data.task.FetchCachedLanguageTask
import com.torrono.common.util.LocaleUtils
import com.torrono.common.util.WindowExtensions
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import kotterknife.bindView
import launch.LaunchControllerFactory

class MainActivity : BaseActivity() {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Resolved lazily on first access, so it can only be read after setContentView has inflated
     * the layout.
     */
    private val contentLayout: ViewGroup by bindView(R.id.layout_child_content_main)

    /**
     * Assigned in onCreate; onActivityResult, onBackPressed and routeToInitialBackstack all rely
     * on it being set by then.
     */
    private lateinit var router: Router
    @Inject internal lateinit var appLaunchDescriptionFactory: AppLaunchDescriptionFactory

    @Inject internal lateinit var metricEventLogger : MetricEventLogger
    @Inject internal lateinit var googlePlayServicesMissingDialogFactory: GooglePlayServicesMissingDialogFactory
    @Inject internal lateinit var fetchCachedLanguageTask: FetchCachedLanguageTask
    @Inject internal lateinit var appLifecycleHandler: AppLifecycleHandler
    @Inject internal lateinit var database: FirebaseDatabase
    @Inject internal lateinit var crashLogger: CrashLogger
    @Inject internal lateinit var billingFlow: BillingFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that views inflated afterwards use this theme.
        setTheme(R.style.Torrono_Theme_Light)
        super.onCreate(savedInstanceState)

        // The status bar colour is only changed on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let { window ->
                WindowExtensions.setStatusBarColor(window, ContextCompat.getColor(this,
                        R.color.colorBackgroundLight))
            }

        }

        setContentView(R.layout.activity_main)

        title = ""

        // Must follow setContentView because it needs contentLayout; savedInstanceState lets
        // Conductor restore a previous backstack.
        router = Conductor.attachRouter(this, contentLayout, savedInstanceState)

        val googlePlayServicesAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // With services unavailable, no backstack is built, but the created metric is still logged
        // below.
        if (googlePlayServicesAvailability != ConnectionResult.SUCCESS) {
            googlePlayServicesMissingDialogFactory.create(this) { finish() }.show()
        } else if (!router.hasRootController()) {
            routeToInitialBackstack(intent)
        }

        metricEventLogger.log(AppCreatedMetricEvent())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Relaunching from the launcher keeps the current backstack
        if (!isLauncherIntent(intent)) {
            routeToInitialBackstack(intent)
        }
    }

    /**
     * Categories can be null, so this checks for null before calling contains; only ACTION_MAIN
     * together with CATEGORY_LAUNCHER counts as a launcher intent.
     */
    private fun isLauncherIntent(intent: Intent): Boolean {
        return intent.action == Intent.ACTION_MAIN &&
                intent.categories != null &&
                intent.categories.contains(Intent.CATEGORY_LAUNCHER)
    }

    override fun onStart() {
        super.onStart()
        // Keeps the database connection open only between onStart and onStop, where goOffline
        // closes it.
        database.goOnline()
        metricEventLogger.log(AppStartedMetricEvent())
        // A null cached language leaves the current locale unchanged; otherwise a Locale is built
        // from the stored value.
        fetchCachedLanguageTask.execute().subscribe { language ->
            language?.let { LocaleUtils.setLocale(Locale(it), this) }
        }
        appLifecycleHandler.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The billing flow sees the result before the router forwards it to its controllers.
        billingFlow.onActivityResult(requestCode, resultCode, data)
        router.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // handleBack returns false when the router has nothing to pop, and the default handling
        // then takes over.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        database.goOffline()
        metricEventLogger.log(AppStoppedMetricEvent())
        appLifecycleHandler.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        metricEventLogger.log(AppDestroyedMetricEvent())
    }

    private fun routeToInitialBackstack(intent: Intent) {
        // This runs asynchronously; on error the failure is reported and the current backstack is
        // left untouched, while on success the whole backstack is replaced with no change handler.
        createBackstackObservable(intent).subscribeBy(onError = {
            crashLogger.log("Error while creating initial backstack")
            crashLogger.logException(it)
        }, onSuccess = {
            router.setBackstack(it, null)
        })
    }

    private fun createBackstackObservable(intent: Intent): Single<List<RouterTransaction>> {
        // Each launch parameters value becomes a one-entry backstack, whose launch controller is
        // built from those parameters and from a description of the same intent.
        return intent.getAppLaunchParameters()
                .map {
                    val appLaunchDescription = appLaunchDescriptionFactory.create(intent)
                    Log.i("ExampleApp", "description: $appLaunchDescription")
                    listOf(RouterTransaction.with(LaunchControllerFactory.create(it, appLaunchDescription)))
                }
    }

    companion object {

        /**
         * Wraps the description under the "appLaunchDescription" key, which putParcelable requires
         * to be Parcelable.
         */
        fun toBundle(appLaunchDescription: AppLaunchDescription): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("appLaunchDescription", appLaunchDescription)
            return bundle
        }
    }
}
