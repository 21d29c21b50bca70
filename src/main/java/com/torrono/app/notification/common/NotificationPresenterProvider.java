package com.torrono.app.notification.common;

import app.notification.bridge.EveningNotificationHelper;

public final class NotificationPresenterProvider implements yy.a_2 {
    private final yy.a_2 delegate;

    public NotificationPresenterProvider(yy.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public NotificationContentSource get() {
        // Throws ClassCastException unless the delegate yields an EveningNotificationHelper. Each
        // call builds a new NotificationContentSource.
        return NotificationPresenterProvider.create((EveningNotificationHelper) this.delegate.get());
    }

    public static NotificationPresenterProvider of(yy.a_2 delegate) {
        return new NotificationPresenterProvider(delegate);
    }

    public static NotificationContentSource create(EveningNotificationHelper eveningNotificationHelper) {
        return new NotificationContentSource(eveningNotificationHelper);
    }
}
