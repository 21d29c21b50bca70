/*
 * Produces a new NotificationContentSource on each get call. It builds the source around the
 * EveningNotificationHelper taken from the wrapped provider, so each source gets whatever helper
 * that provider returns at that moment.
 */
package com.torrono.app.notification.common;

import app.notification.bridge.EveningNotificationHelper;

public final class NotificationPresenterProvider implements javax.inject.Provider {
    private final javax.inject.Provider delegate;

    public NotificationPresenterProvider(javax.inject.Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public NotificationContentSource get() {
        // The delegate provider is untyped, so its result must be cast. Any object that is not an
        // EveningNotificationHelper throws ClassCastException here.
        return NotificationPresenterProvider.create((EveningNotificationHelper) this.delegate.get());
    }

    public static NotificationPresenterProvider of(javax.inject.Provider delegate) {
        return new NotificationPresenterProvider(delegate);
    }

    public static NotificationContentSource create(EveningNotificationHelper eveningNotificationHelper) {
        return new NotificationContentSource(eveningNotificationHelper);
    }
}
