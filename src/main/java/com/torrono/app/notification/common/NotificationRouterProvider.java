/*
 * Supplies NotificationLinkRouter objects through one shared provider instance. Each get call
 * creates a fresh router, which is cheap because the router keeps no state.
 */
package com.torrono.app.notification.common;

public final class NotificationRouterProvider implements javax.inject.Provider<NotificationLinkRouter> {

    /**
     * The holder class loads only on the first getInstance call, so INSTANCE is created once,
     * lazily, with class loading keeping it thread safe.
     */
    private static abstract class InstanceHolder {
        private static final NotificationRouterProvider INSTANCE = new NotificationRouterProvider();
    }

    public static NotificationRouterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public NotificationLinkRouter get() {
        return NotificationRouterProvider.createRouter();
    }

    public static NotificationLinkRouter createRouter() {
        return new NotificationLinkRouter();
    }
}
