/*
 * Combines the notification sync and the day plan widget sync into one Completable that runs only
 * while the app state stream reports RUNNING. AppMonitors subscribes to that Completable.
 */
package app.billing2;

import app.dayplan.widget.DayPlanWidgetSync;
import app.notification.scheduling.NotificationScheduleController;
import kotlinjvm.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class SyncTasksRunner {
   private final Observable appState;
   private final NotificationScheduleController syncNotificationsTask;
   private final DayPlanWidgetSync syncDayPlanWidgetDataTask;

   public SyncTasksRunner(Observable appState, NotificationScheduleController syncNotificationsTask, DayPlanWidgetSync syncDayPlanWidgetDataTask) {
      Intrinsics.g(appState, "appState");
      Intrinsics.g(syncNotificationsTask, "syncNotificationsTask");
      Intrinsics.g(syncDayPlanWidgetDataTask, "syncDayPlanWidgetDataTask");
      this.appState = appState;
      this.syncNotificationsTask = syncNotificationsTask;
      this.syncDayPlanWidgetDataTask = syncDayPlanWidgetDataTask;
   }

   public final Completable createSyncCompletable() {
      // mergeArray runs both sources at once and completes when both do. An error from either ends
      // the merge and disposes the other. The day plan stream's items are ignored; only its
      // termination counts.
      Completable merged = Completable.mergeArray(new CompletableSource[]{this.syncNotificationsTask.observeNotificationChanges(), Completable.fromPublisher(this.syncDayPlanWidgetDataTask.observeDayPlan().toFlowable())});
      Intrinsics.f(merged, "mergeArray(...)");
      return AppStateKt.runWhenRunning(merged, this.appState);
   }
}
