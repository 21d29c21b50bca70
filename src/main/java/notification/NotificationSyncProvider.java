package notification;

import com.google.firebase.database.c_2;

import ux.q_2;

import yy.a_2;

/**
 * Each get() builds a new RegisterLocalRemindersTask.
 */
public final class NotificationSyncProvider implements a_2 {
   private final a_2 appProvider;
   private final a_2 databaseProvider;

   public NotificationSyncProvider(a_2 appProvider, a_2 databaseProvider) {
      this.appProvider = appProvider;
      this.databaseProvider = databaseProvider;
   }

   public static NotificationSyncProvider create(a_2 appProvider, a_2 databaseProvider) {
      return new NotificationSyncProvider(appProvider, databaseProvider);
   }

   public static RegisterLocalRemindersTask newInstance(q_2 stream, c_2 database) {
      return new RegisterLocalRemindersTask(stream, database);
   }

   @Override
   public RegisterLocalRemindersTask get() {
      // appProvider must yield the stream and databaseProvider the database, or the casts fail.
      return newInstance((q_2)this.appProvider.get(), (c_2)this.databaseProvider.get());
   }
}
