/*
 * Factory that builds a new LocalNotificationSync on each get call from a Context and two
 * Observables fetched from its providers.
 */
package notification;

import android.content.Context;

import com.torrono.app.notification.reminder.LocalNotificationSync;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ReminderSchedulerProvider implements Provider {
   private final Provider contextProvider;
   private final Provider repositoryProvider;
   private final Provider settingsProvider;

   public ReminderSchedulerProvider(Provider contextProvider, Provider repositoryProvider, Provider settingsProvider) {
      this.contextProvider = contextProvider;
      this.repositoryProvider = repositoryProvider;
      this.settingsProvider = settingsProvider;
   }

   public static ReminderSchedulerProvider create(Provider contextProvider, Provider repositoryProvider, Provider settingsProvider) {
      return new ReminderSchedulerProvider(contextProvider, repositoryProvider, settingsProvider);
   }

   public static LocalNotificationSync newInstance(Context context, Observable repository, Observable settings) {
      return new LocalNotificationSync(context, repository, settings);
   }

   @Override
   public LocalNotificationSync get() {
      // Both Observable casts accept any Observable, so swapping repositoryProvider and
      // settingsProvider would not fail here; their order alone decides which stream becomes
      // repository and which settings.
      return newInstance((Context)this.contextProvider.get(), (Observable)this.repositoryProvider.get(), (Observable)this.settingsProvider.get());
   }
}
