package app.auth4;

import notifications.NotificationTopicsRemover;
import app.push.UserFcmRegistrar;

import yy.a_2;

/**
 * Creates a new LogoutCleanup per get(). Providers go device token first and topic remover second;
 * wiring them the other way round would fail the casts with ClassCastException.
 */
public final class LogoutCleanupFactory implements a_2 {
    private final a_2 removeDeviceTokenProvider;
    private final a_2 unsubscribeProvider;

    public LogoutCleanupFactory(a_2 removeDeviceTokenProvider, a_2 unsubscribeProvider) {
        this.removeDeviceTokenProvider = removeDeviceTokenProvider;
        this.unsubscribeProvider = unsubscribeProvider;
    }

    public static LogoutCleanupFactory create(a_2 removeDeviceTokenProvider, a_2 unsubscribeProvider) {
        return new LogoutCleanupFactory(removeDeviceTokenProvider, unsubscribeProvider);
    }

    public static LogoutCleanup newInstance(UserFcmRegistrar userFcmRegistrar, NotificationTopicsRemover notificationTopicsRemover) {
        return new LogoutCleanup(userFcmRegistrar, notificationTopicsRemover);
    }

    @Override
    public LogoutCleanup get() {
        return newInstance((UserFcmRegistrar) this.removeDeviceTokenProvider.get(), (NotificationTopicsRemover) this.unsubscribeProvider.get());
    }
}
