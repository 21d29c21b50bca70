/*
 * Carries no data of its own and only passes the constant 1009 to AppNotification.
 */
package com.torrono.app.notification.common;

public final class EveningNotification extends AppNotification {
    public EveningNotification() {
        super(1009);
    }
}
