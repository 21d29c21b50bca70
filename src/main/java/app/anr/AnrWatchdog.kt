/*
 * Checks every 500 ms whether this app's process is listed in the ANR error state, and if so saves
 * the main thread's stack trace through AnrReporter. startWatchdog schedules checkAnrState on one
 * background thread. Each run fetches ActivityManager and passes it to reportProcessErrors, which
 * can also be called directly. All three methods return early while CrashGuard reports a crash in
 * progress.
 */
package app.anr

import android.app.ActivityManager
import android.app.ApplicationErrorReport
import android.content.Context
import android.os.Looper
import android.os.Process
import app.crashguard.CrashGuard
import app.instrument.AnrReporter
import app.instrument.ThreadInspector
import app.sdk.SdkContext
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrWatchdog {

    private val uid = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val checkTask = Runnable { checkAnrState() }

    /**
     * Holds the last saved trace across polls, so a hang seen on many polls is saved once. It
     * changes only when a trace is actually saved.
     */
    private var lastTrace = ""

    @JvmStatic
    private fun checkAnrState() {
        if (CrashGuard.isCrashing(AnrWatchdog::class.java)) return
        try {
            val am = SdkContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportProcessErrors(am)
        } catch (_: Exception) {
            // ignored
        } catch (throwable: Throwable) {
            // The catch above swallows Exceptions, so only Errors and other non-Exception
            // throwables reach CrashGuard.
            CrashGuard.handleThrowable(throwable, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun reportProcessErrors(am: ActivityManager?) {
        if (CrashGuard.isCrashing(AnrWatchdog::class.java)) return
        try {
            am?.processesInErrorState?.forEach { process ->
                if (process.condition == ApplicationErrorReport.TYPE_ANR && process.uid == uid) {
                    val pt = Looper.getMainLooper().thread
                    val trace = ThreadInspector.getStackTrace(pt)
                    if (trace != lastTrace) {
                        if (ThreadInspector.isRelevantThread(pt)) {
                            lastTrace = trace
                            AnrReporter.Builder.build(process.shortMsg, trace).save()
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, AnrWatchdog::class.java)
        }
    }


    @JvmStatic
    fun startWatchdog() {
        if (CrashGuard.isCrashing(AnrWatchdog::class.java)) return
        try {
            // With a fixed delay, each poll starts 500 ms after the previous one ends, and the
            // first runs immediately.
            scheduler.scheduleWithFixedDelay(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (throwable: Throwable) {
            CrashGuard.handleThrowable(throwable, AnrWatchdog::class.java)
        }
    }
}
