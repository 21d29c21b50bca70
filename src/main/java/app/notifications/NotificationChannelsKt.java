/*
 * Defines the app's two notification channels, general and content. Both have lights, vibration
 * and the same light color, and they differ in id, name and importance level.
 */
package app.notifications;

import android.app.NotificationChannel;


public abstract class NotificationChannelsKt {
    /**
     * NotificationChannel needs API 26, and NotificationChannelSetup calls these only after its
     * version check.
     */
    public static final NotificationChannel generalChannel() {
        return buildGeneralChannel();
    }

    public static final NotificationChannel contentChannel() {
        // The third argument is the importance level: this channel uses 2 and the general channel
        // uses 4.
        NotificationChannel channel = new NotificationChannel("content", "Content Playback", 2);
        channel.enableLights(true);
        channel.setLightColor(-16711936);
        channel.enableVibration(true);
        return channel;
    }

    private static final NotificationChannel buildGeneralChannel() {
        NotificationChannel channel = new NotificationChannel("general", "General", 4);
        channel.enableLights(true);
        channel.setLightColor(-16711936);
        channel.enableVibration(true);
        return channel;
    }
}
