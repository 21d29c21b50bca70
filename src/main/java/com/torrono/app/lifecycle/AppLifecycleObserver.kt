/*
 * Ties app-wide work to the host activity's lifecycle. Create and destroy log open and close
 * events, and destroy also disconnects billing. Each start logs focus, marks appStateRelay
 * RUNNING, starts the syncing helpers, launches purchase revalidation and a last-seen update,
 * subscribes to connection observation, and checks Google Fit permissions. Each stop logs blur,
 * marks PAUSED, and stops or disposes the same helpers. connectionSubscription is the only state
 * carried between a start and the following stop.
 */
package com.torrono.app.lifecycle

import app.analytics.events.BlurAppAction
import app.analytics.events.CloseAppAction
import app.analytics.events.FocusAppAction
import app.analytics.events.OpenAppAction
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.billing2.AppMonitors
import app.billing2.MonitorState
import app.billing2.PurchaseRevalidationTask
import app.billing2.UserOptionSyncer
import app.billing.BillingClient2
import callback.ResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.integrations.googlefit.SyncGoogleFitDataWorker
import com.torrono.app.notification.reminder.LocalNotificationSync
import app.events.EventListener
import app.googlefit.FitDataOptionsHolder
import app.googlefit.TokenRefresher
import kotlinx.coroutines.launch
import app.session.LastSeenUpdater
import app.session.ObserveConnectionUseCase
import app.subject2.Subject

class AppLifecycleObserver(

    private val activity: AppCompatActivity,
    private val appStateRelay: Subject<MonitorState>,
    private val appDataSyncronizer: AppMonitors,
    private val userAuthenticationMonitor: UserOptionSyncer,
    private val appResumeHandler: PurchaseRevalidationTask,
    private val billingClient: BillingClient2,
    private val firebaseDatabase: FirebaseDatabase,
    private val registerUserConnectedTask: ObserveConnectionUseCase,
    private val registerLastSeenAtTask: LastSeenUpdater,
    private val localAppNotificationSynchronizer: LocalNotificationSync,
    private val removeGoogleFitIntegrationTask: TokenRefresher,
    private val eventLogger: EventListener,
    private val crashLogger: ResultCallback
) : LifecycleObserver {

    /**
     * Assigned on each start and unsubscribed on stop; it is null before the first start.
     */
    private var connectionSubscription: rx.Subscription? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        eventLogger.onEvent(OpenAppAction())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        eventLogger.onEvent(CloseAppAction())
        billingClient.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.i("Torrono", "App lifecycle start")
        eventLogger.onEvent(FocusAppAction())
        appStateRelay.accept(MonitorState.RUNNING)
        appDataSyncronizer.start()
        userAuthenticationMonitor.observeUserOptions()
        localAppNotificationSynchronizer.start()

        // Runs only while the activity is at least started and suspends if it stops. The last-seen
        // update waits until revalidation has returned.
        activity.lifecycleScope.launchWhenStarted {
            appResumeHandler.run()
            registerLastSeenAtTask.updateLastSeen()
        }

        // The subscription is kept so that onStop can end the observation.
        connectionSubscription = registerUserConnectedTask
            .observeConnection()
            .subscribe()

        val account = GoogleSignIn.getAccountForExtension(activity, FitDataOptionsHolder.fitOptions)
        // Without the permissions named by fitOptions, refresh() runs in a coroutine. Otherwise a
        // SyncGoogleFitDataWorker is scheduled with true, and no coroutine starts.
        if (!GoogleSignIn.hasPermissions(account, FitDataOptionsHolder.fitOptions)) {
            activity.lifecycleScope.launch {
                // RefreshNullError is dropped silently. Any other exception goes to crashLogger
                // instead of escaping the coroutine launched in the activity's lifecycle scope.
                try {
                    removeGoogleFitIntegrationTask.refresh()
                } catch (e: TokenRefresher.RefreshError.RefreshNullError) {
                    // swallow
                } catch (e: Exception) {
                    crashLogger.onError(e)
                }
            }
        } else {
            SyncGoogleFitDataWorker.schedule(activity, true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.i("Torrono", "App lifecycle stop")
        eventLogger.onEvent(BlurAppAction())
        // Mirrors onStart: each helper started there is stopped or disposed here. The null-safe
        // unsubscribe covers a stop that has no earlier start.
        appStateRelay.accept(MonitorState.PAUSED)
        appDataSyncronizer.stop()
        userAuthenticationMonitor.dispose()
        connectionSubscription?.unsubscribe()
        localAppNotificationSynchronizer.stop()
        firebaseDatabase.i()
        firebaseDatabase.j()
    }
}
