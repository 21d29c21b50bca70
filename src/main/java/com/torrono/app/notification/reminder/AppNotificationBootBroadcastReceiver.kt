/*
 * Reacts to the device finishing boot by re-enqueuing the hourly notification sync worker,
 * replacing whatever periodic schedule WorkManager already holds. The companion lets other code
 * switch this receiver on at runtime through the package manager.
 */
package com.torrono.app.notification.reminder

import com.torrono.app.notification.reminder.ReminderUtilsKt.logInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.torrono.app.common.presentation.view.BaseBroadcastReceiver
import app.di.AppInjector

class AppNotificationBootBroadcastReceiver : BaseBroadcastReceiver() {
    override fun inject(appComponent: AppInjector) = appComponent.injectAppNotificationBootReceiver(this)

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        logInfo("${AppNotificationBootBroadcastReceiver::class.java}::onReceive")

        when (intent.action) {
            // Any other action falls through the when with no effect.
            Intent.ACTION_BOOT_COMPLETED -> {
                // Restart all app notification schedules
                SyncLocalAppNotificationsWorker.schedule(context, replace = true)
            }
        }
    }

    companion object {
        fun setReceiverEnabled(context: Context) {
            val componentName = ComponentName(context, AppNotificationBootBroadcastReceiver::class.java)
            // DONT_KILL_APP keeps the running app process alive while the component state changes.
            context.packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

}
