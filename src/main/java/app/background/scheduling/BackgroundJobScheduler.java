/*
 * Wraps the registration of seven background jobs and workers in a single deferred Completable.
 * Nothing is scheduled when the scheduler is built or when schedule() is called. The calls run in
 * the listed order only when the returned Completable is subscribed, and run again on every
 * further subscription.
 */
package app.background.scheduling;

import android.content.Context;

import com.torrono.app.background.data.jobs.GoalSyncJob;
import com.torrono.app.background.data.jobs.GooglePlayServicesUpdateJob;
import com.torrono.app.background.data.jobs.ImageDeleteJob;
import com.torrono.app.background.data.jobs.RemoteConfigSyncJob;
import com.torrono.app.background.data.jobs.SyncNotificationsJob;
import com.torrono.app.integrations.googlefit.SyncGoogleFitDataWorker;
import com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker;

import rx.Completable;

import kotlin.Unit;

public final class BackgroundJobScheduler {

    private final Context context;

    public BackgroundJobScheduler(Context context) {
        this.context = context;
    }

    public final Completable schedule() {
        // If any schedule call throws, the calls after it are skipped and the Completable ends
        // with that error instead of completing.
        Completable result = Completable.fromCallable(() -> {
            SyncLocalAppNotificationsWorker.Companion.schedule(context, false);
            SyncGoogleFitDataWorker.Companion.schedule(context, true);
            GoalSyncJob.Companion.schedule(context);
            ImageDeleteJob.Companion.schedule(context);
            SyncNotificationsJob.Companion.schedule(context);
            RemoteConfigSyncJob.Companion.schedule(context);
            GooglePlayServicesUpdateJob.Companion.schedule(context);

            return Unit.INSTANCE;
        });
        return result;
    }
}
