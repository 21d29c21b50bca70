/*
 * Factory that builds a RegisterLocalRemindersTask from a Context and a c_2 value taken from its
 * two providers. Each get call fetches both values and creates a new task, so nothing is shared
 * between calls here; newInstance lets callers skip the providers and pass the values directly.
 */
package notification;

import com.google.firebase.database.c_2;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NotificationSyncProvider implements Provider {
   private final Provider appProvider;
   private final Provider databaseProvider;

   public NotificationSyncProvider(Provider appProvider, Provider databaseProvider) {
      this.appProvider = appProvider;
      this.databaseProvider = databaseProvider;
   }

   public static NotificationSyncProvider create(Provider appProvider, Provider databaseProvider) {
      return new NotificationSyncProvider(appProvider, databaseProvider);
   }

   public static RegisterLocalRemindersTask newInstance(android.content.Context stream, c_2 database) {
      return new RegisterLocalRemindersTask(stream, database);
   }

   @Override
   public RegisterLocalRemindersTask get() {
      // appProvider must yield the app and databaseProvider the database, or the casts fail.
      return newInstance((android.content.Context)this.appProvider.get(), (c_2)this.databaseProvider.get());
   }
}
