/*
 * Dependency-injection factory that builds a new LogoutCleanup on each get() from two raw
 * providers. create and newInstance are static helpers for building the factory and for calling
 * the constructor directly.
 */
package app.auth4;

import notifications.NotificationTopicsRemover;
import app.push.UserFcmRegistrar;

import javax.inject.Provider;

public final class LogoutCleanupFactory implements Provider {
    private final Provider removeDeviceTokenProvider;
    private final Provider unsubscribeProvider;

    public LogoutCleanupFactory(Provider removeDeviceTokenProvider, Provider unsubscribeProvider) {
        this.removeDeviceTokenProvider = removeDeviceTokenProvider;
        this.unsubscribeProvider = unsubscribeProvider;
    }

    public static LogoutCleanupFactory create(Provider removeDeviceTokenProvider, Provider unsubscribeProvider) {
        return new LogoutCleanupFactory(removeDeviceTokenProvider, unsubscribeProvider);
    }

    public static LogoutCleanup newInstance(UserFcmRegistrar userFcmRegistrar, NotificationTopicsRemover notificationTopicsRemover) {
        return new LogoutCleanup(userFcmRegistrar, notificationTopicsRemover);
    }

    @Override
    public LogoutCleanup get() {
        // Provider order matters: the first must yield the UserFcmRegistrar and the second the
        // NotificationTopicsRemover, otherwise the cast throws.
        return newInstance((UserFcmRegistrar) this.removeDeviceTokenProvider.get(), (NotificationTopicsRemover) this.unsubscribeProvider.get());
    }
}
