package com.torrono.app.notification.reminder

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a reboot Android delivers BOOT_COMPLETED to the manifest's boot receiver, which queues the reminders' sync again. */
@RunWith(RobolectricTestRunner::class)
class AppNotificationBootBroadcastReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun bootCompletedQueuesTheLocalReminderSync() {
        // As at process start: the manifest's startup provider initializes WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torrono.app.androidx-startup")
        AppNotificationBootBroadcastReceiver.setReceiverEnabled(context)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("local-app-notifications").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }
}
