/*
 * Builds the logout Completable for a user id by merging the device-token step with the topic
 * unsubscription, so both run together. The device step is made unable to fail, so only an error
 * from unsubscribeUser can fail logout. Nothing runs until the result is subscribed.
 */
package app.auth4;

import android.util.Log;

import notifications.NotificationTopicsRemover;
import app.push.UserFcmRegistrar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

/**
 * Cleanup run on logout: unregisters the device from FCM and unsubscribes
 * the user from FCM topics in parallel. A failed unregistration is logged
 * and ignored.
 */
public final class LogoutCleanup {
    private final UserFcmRegistrar removeDeviceTokenUseCase;
    private final NotificationTopicsRemover unsubscribeFromTopics;

    public LogoutCleanup(UserFcmRegistrar removeDeviceTokenUseCase, NotificationTopicsRemover unsubscribeFromTopics) {
        Intrinsics.checkNotNullParameter(removeDeviceTokenUseCase, "removeDeviceTokenUseCase");
        Intrinsics.checkNotNullParameter(unsubscribeFromTopics, "unsubscribeFromTopics");
        this.removeDeviceTokenUseCase = removeDeviceTokenUseCase;
        this.unsubscribeFromTopics = unsubscribeFromTopics;
    }

    /**
     * The success log is attached before onErrorComplete, so it prints only on a real completion.
     * On error, UnregisterErrorHandler logs a warning and returns true, which turns the error into
     * a completion.
     */
    private final Completable unregisterDevice() {
        Completable unregistered = this.removeDeviceTokenUseCase.register().doOnComplete(() -> logDeviceUnregistered());
        Function1 errorHandler = UnregisterErrorHandler.INSTANCE;
        Completable result = unregistered.onErrorComplete(o -> completeOnError(errorHandler, o));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }

    private static final void logDeviceUnregistered() {
        Log.i("Lumio", "Unregistered device from FCM");
    }

    /**
     * Adapts the Kotlin function to the predicate that onErrorComplete expects; the cast assumes
     * the function returns a Boolean.
     */
    private static final boolean completeOnError(Function1 errorHandler, Object error) {
        Intrinsics.checkNotNullParameter(errorHandler, "$tmp0");
        Intrinsics.checkNotNullParameter(error, "p0");
        return (Boolean) errorHandler.invoke(error);
    }

    public final Completable logout(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // mergeArray subscribes to both at once and completes when both finish. Because the device
        // step never errors, the merged Completable errors only when the unsubscribeUser
        // Completable does.
        Completable merged = Completable.mergeArray(unregisterDevice(), this.unsubscribeFromTopics.unsubscribeUser(userId));
        Intrinsics.checkNotNullExpressionValue(merged, "mergeArray(...)");
        return merged;
    }
}
