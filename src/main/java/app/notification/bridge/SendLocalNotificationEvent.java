/*
 * Analytics event named send_local_notification. Its params carry the notification's type string
 * and, when present, an id.
 */
package app.notification.bridge;

import app.events.Event;

import com.torrono.app.notification.common.AppNotification;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SendLocalNotificationEvent extends Event {
    private final String id;
    private final AppNotification notification;

    /**
     * The id may be null, but a null notification throws at construction.
     */
    public SendLocalNotificationEvent(String id, AppNotification appNotification) {
        super("send_local_notification");
        Intrinsics.checkNotNullParameter(appNotification, "notification");
        this.id = id;
        this.notification = appNotification;
    }

    @Override // app.events.Event
    public Map getParams() {
        HashMap map = new HashMap();
        map.put("type", NotificationTypes.notificationType(this.notification));
        String id = this.id;
        // With a null id the map holds only "type".
        if (id != null) {
            map.put("id", id);
        }
        return map;
    }
}
