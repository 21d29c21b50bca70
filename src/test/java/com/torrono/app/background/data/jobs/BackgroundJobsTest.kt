package com.torrono.app.background.data.jobs

import android.content.Context
import android.os.Environment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.torrono.app.background.AppWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/** The background jobs run as WorkManager runs them: created by class name, injected through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun run(job: Class<out AppWorker>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null }, { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // As WorkManager's default factory does: the worker's (Context, WorkerParameters) constructor, by class name.
        val worker = Class.forName(job.name).getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, params) as AppWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun imageDeleteJobDeletesImagesOlderThanAWeekAndKeepsNewOnes() {
        val pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        val old = File(pictures, "20200101_120000_a.jpg").apply { writeText("x") }
        val recent = File(pictures, DateTimeFormat.forPattern("yyyyMMdd_HHmmss").print(DateTime.now()) + "_b.jpg").apply { writeText("x") }

        assertEquals(ListenableWorker.Result.success(), run(ImageDeleteJob::class.java))
        assertFalse(old.exists())
        assertTrue(recent.exists())
    }

    @Test
    fun remoteConfigSyncJobRefreshesTheConfig() {
        assertEquals(ListenableWorker.Result.success(), run(RemoteConfigSyncJob::class.java))
    }
}
