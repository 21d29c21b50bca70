package notification;

import android.content.Context;

import com.torrono.app.notification.reminder.LocalNotificationSync;

import ux.q_2;

import yy.a_2;

/**
 * Each get() builds a new LocalNotificationSync and resolves all three dependencies from their
 * providers at that moment.
 */
public final class ReminderSchedulerProvider implements a_2 {
   private final a_2 contextProvider;
   private final a_2 repositoryProvider;
   private final a_2 settingsProvider;

   public ReminderSchedulerProvider(a_2 contextProvider, a_2 repositoryProvider, a_2 settingsProvider) {
      this.contextProvider = contextProvider;
      this.repositoryProvider = repositoryProvider;
      this.settingsProvider = settingsProvider;
   }

   public static ReminderSchedulerProvider create(a_2 contextProvider, a_2 repositoryProvider, a_2 settingsProvider) {
      return new ReminderSchedulerProvider(contextProvider, repositoryProvider, settingsProvider);
   }

   public static LocalNotificationSync newInstance(Context context, q_2 repository, q_2 settings) {
      return new LocalNotificationSync(context, repository, settings);
   }

   @Override
   public LocalNotificationSync get() {
      // Arguments must go in the order context, repository, settings. Each cast fails if a
      // provider yields another type.
      return newInstance((Context)this.contextProvider.get(), (q_2)this.repositoryProvider.get(), (q_2)this.settingsProvider.get());
   }
}
