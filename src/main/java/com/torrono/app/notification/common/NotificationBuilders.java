/*
 * Builds the one notification style used here. It is an expandable big-text notification on the
 * "general" channel, tinted with the brand colour. It opens the given intent on tap and dismisses
 * itself once tapped.
 */
package com.torrono.app.notification.common;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.torrono.app.R;

public abstract class NotificationBuilders {
    public static final Notification buildNotification(Context context, String title, String message, PendingIntent pendingIntent) {
        nz.p_2.g(context, "context");
        // The message is set both as the big text and as the content text. The collapsed view
        // shows one line, and expanding shows it in full. The channel id is given to the builder
        // and again through setChannelId.
        Notification notification = new NotificationCompat.Builder(context, "general")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setColor(ContextCompat.getColor(context, R.color.brand_primary))
                .setSmallIcon(2131231139)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("general")
                .build();
        nz.p_2.f(notification, "build(...)");
        return notification;
    }
}
