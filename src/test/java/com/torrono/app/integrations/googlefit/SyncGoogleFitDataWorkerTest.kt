/*
 * Runs SyncGoogleFitDataWorker as WorkManager would: it is built by reflection from hand-made
 * WorkerParameters. The test checks the result with no user, and again with a signed-in user who
 * has step data. doWork runs on Dispatchers.Default while the test thread polls runUntil until it
 * completes, and the stored steps are then read back through FirebaseGoogleFitDataSource.
 * HistoryClient.HISTORY is a shared list, so the test empties it at the end.
 */
package com.torrono.app.integrations.googlefit

import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.googlefit.GoogleFitData
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import launcher.Launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** The Google Fit sync as WorkManager runs it: made by class name, injected through the app's graph, over the Google Fit stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncGoogleFitDataWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun run(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null }, { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // The cast makes the worker's own doWork callable, and the worker is built through its
        // (Context, WorkerParameters) constructor.
        val worker = Class.forName(SyncGoogleFitDataWorker::class.java.name).getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, params) as SyncGoogleFitDataWorker
        return runBlocking {
            // doWork runs on another dispatcher, so this thread can keep polling runUntil for up
            // to 30 seconds before await collects the result.
            val result = async(Dispatchers.Default) { worker.doWork() }
            Launch.runUntil({ result.isCompleted }, Duration.ofSeconds(30))
            result.await()
        }
    }

    @Test
    fun withoutAUserTheSyncFails_aSignedInUsersStepsAreStored() {
        FirebaseAuth.getInstance().q() // sign out
        // With no signed-in user, the sync reports failure.
        assertEquals(ListenableWorker.Result.failure(), run())

        val today = LocalDate.now()
        // Seeds user fit with a creation time one day back, before today's data point.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"fit":{"id":"fit","createdAt":${DateTime.now().minusDays(1).millis},"name":"Fit","email":"fit@example.org"}}}""")
        FirebaseAuth.getInstance().signInForStart("fit", "fit@example.org")
        // One data point at noon today, start of day plus 12 hours, holding 4200 steps.
        HistoryClient.HISTORY.add(DataPoint(today.toDateTimeAtStartOfDay().plusHours(12).millis, 4200))
        assertEquals(ListenableWorker.Result.success(), run())

        // test() subscribes to the stored data, and runUntil waits for at least one emission.
        val stored = FirebaseGoogleFitDataSource(FirebaseDatabase.getInstance()).observeData("fit").test()
        Launch.runUntil({ stored.valueCount() >= 1 }, Duration.ofSeconds(30))
        // The last emission's step map must hold 4200 under today's date.
        assertEquals(4200, (stored.values().last() as GoogleFitData).steps[today])
        // Emptied so this point does not reach other tests that read the same shared list.
        HistoryClient.HISTORY.clear()
    }
}
