/*
 * Shows a NotificationContent as a system notification. It builds the notification with
 * NotificationBuilders from the content's title and message and logs the title. It then posts the
 * result through the NotificationManager under the id the caller chooses.
 */
package com.torrono.app.notification.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

public final class NotificationHandler {
    private final Context context;
    private final NotificationManager notificationManager;

    public NotificationHandler(Context context, NotificationManager notificationManager) {
        nz.p_2.g(context, "context");
        nz.p_2.g(notificationManager, "notificationManager");
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public final void showNotification(int id, NotificationContent content, PendingIntent pendingIntent) {
        nz.p_2.g(content, "content");
        Notification notification = NotificationBuilders.buildNotification(this.context, content.getTitle(), content.getMessage(), pendingIntent);
        Log.i("NotificationHandler", "showNotification: " + content.getTitle());
        // Posting with an id that is already showing replaces that notification rather than adding
        // a second one. Callers therefore pick ids to decide whether notifications stack or
        // overwrite each other.
        this.notificationManager.notify(id, notification);
    }
}
