/*
 * Waits for a running session to last 15 minutes and, if the session ends after that point, posts
 * one running notification unless one was posted recently. Start and stop commands arrive as
 * intent extras built by the companion's bundles. Start arms a delayed Completable whose
 * completion sets timerElapsed. Stop cancels that timer, checks the flag and the last-notified
 * time kept in SharedPreferences, then ends the service. The flag is written on the timer's thread
 * and read on the command thread, and a start must come before a stop for a notification to be
 * possible.
 */
package com.torrono.app.integrations.awareness.running

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import com.torrono.app.analytics.metrics.MetricEventLogger
import com.torrono.app.analytics.metrics.events.notification.NotificationShownEvent
import com.torrono.app.common.presentation.view.InjectingService
import com.torrono.app.di.AppComponent
import com.torrono.app.notification.domain.RunningNotification
import com.torrono.app.notification.presentation.NotificationHandler
import com.torrono.common.util.DateTimeHelper
import org.joda.time.DateTime
import rx.Completable
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RunTimerService: InjectingService() {

    /**
     * Both bundles carry the single "action" key that onStartCommand switches on, so their strings
     * must match the branches there.
     */
    companion object ActionBundles {
        fun startAction(): Bundle {
            val data = Bundle()
            data.putString("action", "start")
            return data
        }

        fun stopAction(): Bundle {
            val data = Bundle()
            data.putString("action", "stop")
            return data
        }
    }

    @Inject lateinit var notificationHandler: NotificationHandler
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var metricEventLogger: MetricEventLogger

    /**
     * Set only by the timer's completion, which runs off the main thread, so it is volatile to be
     * seen by stopTimer; every start resets it to false.
     */
    @Volatile private var timerElapsed = false
    private var subscription: Subscription = rx.k.b_2()

    override fun onBind(intent: Intent?): IBinder? { return null }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(RunningLogTag.tag, "Timer: created")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(RunningLogTag.tag, "Timer: destroyed")
    }

    /**
     * A missing or unknown action matches no branch and does nothing; START_NOT_STICKY means a
     * killed process is not restarted, so an armed timer is lost with it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        when (intent.getStringExtra("action")) {
            "start" -> startTimer()
            "stop" -> stopTimer()
        }

        return Service.START_NOT_STICKY
    }

    private fun startTimer() {
        Log.i(RunningLogTag.tag, "Timer: start")
        // Cancelling any earlier timer first means a repeated start restarts the 15-minute count
        // rather than running two timers.
        subscription.unsubscribe()
        timerElapsed = false
        // Completes 15 minutes after subscription; for example, start at minute 0 and stop at
        // minute 10 leaves timerElapsed false and sends nothing, while a stop at minute 16 finds
        // it true.
        val timer = Completable.complete().delay(15, TimeUnit.MINUTES)
        subscription = timer.subscribeBy(
                { Log.i(RunningLogTag.tag, "Timer: error", it) },
                {
                    Log.i(RunningLogTag.tag, "")
                    timerElapsed = true
                }
        )
    }

    private fun stopTimer() {
        Log.i(RunningLogTag.tag, "Timer: stop")
        // Cancels a still-pending timer so it cannot set the flag after the check below.
        subscription.unsubscribe()
        if (timerElapsed && !wasNotifiedRecently()) {
            sendNotification()
        }
        // Ends the service whether or not a notification went out, so the next start works on a
        // fresh instance with the flag cleared.
        stopSelf()
    }

    private fun sendNotification() {
        Log.i(RunningLogTag.tag, "Timer: sending notification")

        val runningNotification = RunningNotification()
        NotificationSender.send(this, runningNotification, notificationHandler)

        val notificationEvent = NotificationShownEvent(runningNotification)
        metricEventLogger.log(notificationEvent)

        // The stored time is what wasNotifiedRecently reads on later stops, which throttles repeat
        // notifications.
        saveNotificationTime()
    }

    private fun wasNotifiedRecently(): Boolean {
        // A missing value reads as 0, the epoch, and DateTimeHelper.isRecent then judges that like
        // any other time.
        val time = sharedPreferences.getLong("last_running_notification_time", 0)
        return (DateTimeHelper.isRecent(DateTime(time)))
    }

    private fun saveNotificationTime() {
        // commit() writes synchronously on the calling thread before returning.
        sharedPreferences.edit().putLong("last_running_notification_time", DateTime.now().millis).commit()
    }
}
