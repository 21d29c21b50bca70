package app.notifications;

import android.app.NotificationChannel;

import xc.h_2;

/**
 * Channel ids "general" and "content" must stay stable, because the system keeps user channel
 * settings per id.
 */
public abstract class NotificationChannelsKt {
    public static final NotificationChannel generalChannel() {
        return buildGeneralChannel();
    }

    public static final NotificationChannel contentChannel() {
        pe.c_2.a();
        // Shares its light and vibration settings with the general channel. Only the id, the name
        // and the third argument differ.
        NotificationChannel channel = h_2.a("content", "Content Playback", 2);
        channel.enableLights(true);
        channel.setLightColor(-16711936);
        channel.enableVibration(true);
        return channel;
    }

    private static final NotificationChannel buildGeneralChannel() {
        pe.c_2.a();
        NotificationChannel channel = h_2.a("general", "General", 4);
        channel.enableLights(true);
        channel.setLightColor(-16711936);
        channel.enableVibration(true);
        return channel;
    }
}
