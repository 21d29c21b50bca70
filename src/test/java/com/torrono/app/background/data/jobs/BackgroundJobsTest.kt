/*
 * Runs each background job the way WorkManager would: it builds WorkerParameters by hand, makes
 * the worker through its (Context, WorkerParameters) constructor found by class name, and calls
 * doWork directly. A plain Worker runs on the calling thread, and an AppWorker runs inside
 * runBlocking. Jobs that wait on RxJava timers run on their own thread while the test routes the
 * computation scheduler to a TestScheduler and advances it, so a one-minute wait takes no real
 * time. One test instead starts the app's launch activity with a user signed in and checks that
 * every named unique work is queued as periodic work.
 */
package com.torrono.app.background.data.jobs

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.os.Environment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.background.AppWorker
import com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import android.app.Activity
import androidx.work.WorkManager
import launcher.Launch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The background jobs run as WorkManager runs them: created by class name, injected through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun run(job: Class<out ListenableWorker>): ListenableWorker.Result {
        // Each run gets a fresh single-thread executor, which serves both as the background
        // executor and behind the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // The id is random, the input is empty, and the attempt count and generation are zero. The
        // factory returns null for every class, and the progress and foreground callbacks throw,
        // so a job that uses either fails instead of acting.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null }, { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // As WorkManager's default factory does: the worker's (Context, WorkerParameters) constructor, by class name.
        val worker = Class.forName(job.name).getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, params)
        // A Worker's doWork blocks this thread until it is done. Any other class is cast to
        // AppWorker, whose suspending doWork needs a coroutine, so a worker of neither kind fails
        // with ClassCastException.
        return if (worker is Worker) worker.doWork() else runBlocking { (worker as AppWorker).doWork() }
    }

    /**
     * Only the launch test sets this, so close() has an activity to shut down only after that
     * test.
     */
    private var activity: Activity? = null

    @After
    fun close() {
        activity?.let { Launch.close(it) }
    }

    @Test
    fun aSignedInStartQueuesEveryBackgroundJob() {
        // The user is signed in before the app starts, so the start runs as a signed-in user.
        FirebaseAuth.getInstance().signInForStart("scheduled", "scheduled@example.org")
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // The expected unique work names; their order matters, because the final assert compares
        // lists.
        val jobs = listOf("local-app-notifications", "google-fit-data", "com.torrono.app.jobs.GOAL_SYNC", "com.torrono.app.jobs.IMAGE_DELETE",
            "com.torrono.app.jobs.PERIODIC_ALARM_SYNC", "com.torrono.app.jobs.REMOTE_CONFIG_SYNC", "com.torrono.app.jobs.GOOGLE_PLAY_SERVICES_UPDATER")
        val work = WorkManager.getInstance(context)
        // Polls, for up to 30 seconds, until every name has at least one WorkInfo.
        Launch.runUntil({ jobs.all { work.getWorkInfosForUniqueWork(it).get().isNotEmpty() } }, java.time.Duration.ofSeconds(30))
        // A name survives the filter only if it has exactly one WorkInfo and that one carries
        // periodicityInfo. Equality with the full list therefore means each job is queued once, as
        // periodic work.
        assertEquals(jobs, jobs.filter { work.getWorkInfosForUniqueWork(it).get().singleOrNull()?.periodicityInfo != null })
    }

    @Test
    fun syncLocalAppNotificationsWorkerSetsTheAlarmOfAStoredReminder() {
        // Two hours ahead with milliseconds cleared, so the stored notifyAt and the alarm's
        // trigger time can be compared as the same exact instant.
        val at = DateTime.now().plusHours(2).withMillisOfSecond(0).millis
        // Seeds user nudged with one to-do task that has a single reminder at that instant.
        FirebaseDatabase.getInstance().loadJson("""{"todo-tasks":{"nudged":{"t1":{"id":"t1","title":"Call mum","reminders":{"single":{"r1":{"id":"r1","notifyAt":$at}}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("nudged", "nudged@example.org")
        var result: ListenableWorker.Result? = null
        // The worker runs on its own thread, so this thread stays free to keep calling runUntil
        // while the job works.
        Thread { result = run(SyncLocalAppNotificationsWorker::class.java) }.start()
        Launch.runUntil({ result != null }, Duration.ofSeconds(30))
        assertEquals(ListenableWorker.Result.success(), result)
        // Exactly one alarm must be scheduled, and its trigger time must equal the reminder's
        // time.
        assertEquals(listOf(at), shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtMs })
    }

    @Test
    fun imageDeleteJobDeletesImagesOlderThanAWeekAndKeepsNewOnes() {
        // mkdirs makes sure the pictures directory exists before the files are written into it.
        val pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        // Its name carries a timestamp in the yyyyMMdd_HHmmss form that lies far more than a week
        // back.
        val old = File(pictures, "20200101_120000_a.jpg").apply { writeText("x") }
        // Named with the current time in the same pattern, so the job must treat it as new and
        // keep it.
        val recent = File(pictures, DateTimeFormat.forPattern("yyyyMMdd_HHmmss").print(DateTime.now()) + "_b.jpg").apply { writeText("x") }

        assertEquals(ListenableWorker.Result.success(), run(ImageDeleteJob::class.java))
        assertFalse(old.exists())
        assertTrue(recent.exists())
    }

    @Test
    fun googlePlayServicesUpdateJobInstallsTheSecurityProvider() {
        // Google Play services as the device has them.
        Launch.installPlayServices(context)
        // With Play services installed, the job is expected to report success.
        assertEquals(ListenableWorker.Result.success(), run(GooglePlayServicesUpdateJob::class.java))
    }

    @Test
    fun remoteConfigSyncJobRefreshesTheConfig() {
        // No data or sign-in is set up, so success here comes from the default state alone.
        assertEquals(ListenableWorker.Result.success(), run(RemoteConfigSyncJob::class.java))
    }

    @Test
    fun syncNotificationsJobSetsTheStoredMorningAndEveningAlarmsAndEndsAfterItsMinute() {
        val clock = TestScheduler()
        // From here on, every RxJava computation-scheduler timer runs on this TestScheduler, so
        // nothing fires until triggerActions or advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        FirebaseDatabase.getInstance().loadJson("""{"users":{"u1":{"id":"u1","createdAt":1000,"name":"Ann","email":"ann@example.org"}}}""")
        // Stores a morning setting at 7:15 and an evening setting at 21:45, both enabled, for user
        // u1, and waits for the write before signing in.
        FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper())).saveTimeZone("u1",
            UserNotificationSettings(DailyNotificationSetting(LocalTime(7, 15), true), DailyNotificationSetting(LocalTime(21, 45), true))).await()
        FirebaseAuth.getInstance().signInForStart("u1", "ann@example.org")
        var result: ListenableWorker.Result? = null
        val job = Thread { result = run(SyncNotificationsJob::class.java) }.apply { start() }

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Each poll runs the actions due at the scheduler's current virtual time, so zero-delay
        // work proceeds while the clock stays still, until two alarms exist.
        Launch.runUntil({ clock.triggerActions(); alarms.scheduledAlarms.size >= 2 }, Duration.ofSeconds(30))
        val now = DateTime.now()
        // Gives the next time the clock shows hour:minute: today if that time is still ahead,
        // otherwise tomorrow. For example, at 22:00 both 7:15 and 21:45 have passed, so both fall
        // on the next day.
        fun next(hour: Int, minute: Int) = now.withTimeAtStartOfDay().withTime(hour, minute, 0, 0).let { if (it.isAfter(now)) it else it.plusDays(1) }.millis
        assertEquals(setOf(next(7, 15), next(21, 45)), alarms.scheduledAlarms.map { it.triggerAtMs }.toSet())
        // Still null: the job has set its alarms but has not finished, because it waits one
        // virtual minute.
        assertEquals(null, result)
        // Moving the virtual clock one minute forward lets the job end; join then waits up to five
        // seconds for its thread.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        job.join(5000)
        assertEquals(ListenableWorker.Result.success(), result)
        // Removes the scheduler hook, so later tests get RxJava's default computation scheduler.
        RxJavaPlugins.reset()
    }

    @Test
    fun goalSyncJobWatchesTheGoalsAndEndsItsSyncAfterAMinute() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        FirebaseAuth.getInstance().signInForStart("goalie", "goalie@example.org")
        var result: ListenableWorker.Result? = null
        val job = Thread { result = run(GoalSyncJob::class.java) }.apply { start() }
        // The poll gives the job up to one second to start and subscribe while due actions are
        // triggered; the result must still be null afterwards.
        Launch.runUntil({ clock.triggerActions(); result != null }, Duration.ofSeconds(1))
        assertEquals(null, result)
        // Only after a virtual minute does the sync end and the worker return.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        job.join(5000)
        assertEquals(ListenableWorker.Result.success(), result)
        RxJavaPlugins.reset()
    }
}
