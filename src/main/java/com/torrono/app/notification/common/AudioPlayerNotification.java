/*
 * Carries no data of its own and only passes the constant 1015 to AppNotification.
 */
package com.torrono.app.notification.common;

public final class AudioPlayerNotification extends AppNotification {
    public AudioPlayerNotification() {
        super(1015);
    }
}
