/*
 * Registers the app's general and content notification channels with the system
 * NotificationManager. The work is wrapped in a Completable, so the caller chooses when it runs.
 */
package app.notifications;

import android.app.NotificationManager;
import android.os.Build;

import rx.Completable;

import nz.Intrinsics;

import kotlin.Unit;

public final class NotificationChannelSetup {
    private final NotificationManager notificationManager;

    public NotificationChannelSetup(NotificationManager notificationManager) {
        Intrinsics.g(notificationManager, "notificationManager");
        this.notificationManager = notificationManager;
    }

    private static final Unit createChannels(NotificationChannelSetup setup) {
        Intrinsics.g(setup, "this$0");
        // Notification channels only exist from Android O (API 26) on
        if (Build.VERSION.SDK_INT >= 26) {
            setup.notificationManager.createNotificationChannel(NotificationChannelsKt.generalChannel());
            setup.notificationManager.createNotificationChannel(NotificationChannelsKt.contentChannel());
        }
        // fromCallable needs a return value. Unit is discarded, and subscribers see only
        // completion or an error.
        return Unit.INSTANCE;
    }

    public final Completable setUpChannels() {
        NotificationChannelSetup setup = this;
        // The channels are created inside the lambda handed to fromCallable, not during this call itself.
        Completable completable = Completable.fromCallable(() -> createChannels(setup));
        Intrinsics.f(completable, "fromCallable(...)");
        // Each subscription runs the creation again; creating a channel whose id already exists
        // doesn't reset the settings the user changed.
        return completable;
    }
}
