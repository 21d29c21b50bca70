/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * passes the notification title, body and data map to showNotification. showNotification builds a
 * tap intent for MainActivity that carries that data as extras, then posts the notification.
 */
package com.torrono.app.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torrono.app.R
import com.torrono.app.main.presentation.view.MainActivity

class NotificationService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Cloud Messaging.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Messages without a notification payload are dropped here, so data-only messages show
        // nothing.
        if (message.getNotification() != null) {
            val notification = message.getNotification();
            showNotification(notification?.title, notification?.body, message.data);
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     * @param body FCM message body received.
     */
    fun showNotification(title: String?, body: String?, data: Map<String, String>?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Each data entry becomes a string extra, so MainActivity can read the message's keys from
        // its launch intent.
        data?.entries?.forEach { entry -> intent.putExtra(entry.key, entry.value) }
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent gets its extras
        // replaced by the newest ones, and FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = Uri.parse("android.resource://com.torrono.app/2131755490")
        val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorTorronoOrange))
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setChannelId("general")

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 means each new notification replaces the one still showing.
        notificationManager.notify(0, notificationBuilder?.build())
    }
}
