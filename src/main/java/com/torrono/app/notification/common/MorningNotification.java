/*
 * Carries no data of its own and only passes the constant 1008 to AppNotification.
 */
package com.torrono.app.notification.common;

public final class MorningNotification extends AppNotification {
    public MorningNotification() {
        super(1008);
    }
}
