/*
 * Declares the application-level injector. getActivityBuilder opens the activity-level
 * AppComponent, and each of the fourteen inject methods fills the dependencies of one concrete
 * type. These types are the Application, four broadcast receivers and widgets of two kinds, a
 * widget service, a media service, four jobs and two workers.
 */
package app.di;

import com.torrono.app.audio.presentation.TorronoContentMediaService;
import com.torrono.app.background.data.jobs.GoalSyncJob;
import com.torrono.app.background.data.jobs.ImageDeleteJob;
import com.torrono.app.background.data.jobs.RemoteConfigSyncJob;
import com.torrono.app.background.data.jobs.SyncNotificationsJob;
import com.torrono.app.common.presentation.view.BaseApplication;
import com.torrono.app.integrations.googlefit.SyncGoogleFitDataWorker;
import com.torrono.app.notification.reminder.AppNotificationBootBroadcastReceiver;
import com.torrono.app.notification.reminder.AppNotificationBroadcastReceiver;
import com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker;
import com.torrono.app.notification.schedule.ScheduledNotificationReceiver;
import com.torrono.app.widget.presentation.DayPlanWidget;
import com.torrono.app.widget.presentation.DayPlanWidgetService;
import com.torrono.app.widget.presentation.CalraLiaWidget;

public interface AppInjector {
    /**
     * Callers set an ActivityModule on the returned builder and then call build() to get an
     * AppComponent bound to that activity.
     */
    AppComponent.ComponentBuilder getActivityBuilder();

    void injectAppNotificationBootReceiver(AppNotificationBootBroadcastReceiver appNotificationBootBroadcastReceiver);

    void injectAppNotificationReceiver(AppNotificationBroadcastReceiver appNotificationBroadcastReceiver);

    /**
     * Each inject method takes an instance built outside the graph and fills it in, so the object
     * must already exist when it is passed here.
     */
    void injectApplication(BaseApplication baseApplication);

    void injectDayPlanWidget(DayPlanWidget dayPlanWidget);

    void injectDayPlanWidgetService(DayPlanWidgetService dayPlanWidgetService);

    void injectGoalSyncJob(GoalSyncJob goalSyncJob);

    void injectImageDeleteJob(ImageDeleteJob imageDeleteJob);

    void injectMediaService(TorronoContentMediaService torronoContentMediaService);

    void injectCalraLiaWidget(CalraLiaWidget calraLiaWidget);

    void injectRemoteConfigSyncJob(RemoteConfigSyncJob remoteConfigSyncJob);

    void injectScheduledNotificationReceiver(ScheduledNotificationReceiver scheduledNotificationReceiver);

    void injectSyncGoogleFitDataWorker(SyncGoogleFitDataWorker syncGoogleFitDataWorker);

    void injectSyncLocalAppNotificationsWorker(SyncLocalAppNotificationsWorker syncLocalAppNotificationsWorker);

    void injectSyncNotificationsJob(SyncNotificationsJob syncNotificationsJob);
}
