/*
 * A Provider that builds a new SyncTasksRunner on each get() from three providers: the app state
 * stream, the notification schedule controller and the day plan widget sync.
 */
package app.billing2;

import app.dayplan.widget.DayPlanWidgetSync;
import app.notification.scheduling.NotificationScheduleController;
import javax.inject.Provider;
import io.reactivex.Observable;

public final class SyncTasksRunnerFactory implements Provider {
   private final Provider appStateProvider;
   private final Provider syncNotificationsTaskProvider;
   private final Provider syncDayPlanWidgetDataTaskProvider;

   /**
    * Only stores the providers; none is called until get().
    */
   public SyncTasksRunnerFactory(Provider appStateProvider, Provider syncNotificationsTaskProvider, Provider syncDayPlanWidgetDataTaskProvider) {
      this.appStateProvider = appStateProvider;
      this.syncNotificationsTaskProvider = syncNotificationsTaskProvider;
      this.syncDayPlanWidgetDataTaskProvider = syncDayPlanWidgetDataTaskProvider;
   }

   public static SyncTasksRunnerFactory create(Provider appStateProvider, Provider syncNotificationsTaskProvider, Provider syncDayPlanWidgetDataTaskProvider) {
      return new SyncTasksRunnerFactory(appStateProvider, syncNotificationsTaskProvider, syncDayPlanWidgetDataTaskProvider);
   }

   /**
    * Builds the runner directly from resolved objects. appState must emit MonitorState values,
    * because the runner's completable switches on them.
    */
   public static SyncTasksRunner newInstance(Observable appState, NotificationScheduleController syncNotificationsTask, DayPlanWidgetSync syncDayPlanWidgetDataTask) {
      return new SyncTasksRunner(appState, syncNotificationsTask, syncDayPlanWidgetDataTask);
   }

   @Override
   public SyncTasksRunner get() {
      // Providers are resolved left to right. The Observable cast does not check the item type of
      // the stream.
      return newInstance((Observable)this.appStateProvider.get(), (NotificationScheduleController)this.syncNotificationsTaskProvider.get(), (DayPlanWidgetSync)this.syncDayPlanWidgetDataTaskProvider.get());
   }
}
