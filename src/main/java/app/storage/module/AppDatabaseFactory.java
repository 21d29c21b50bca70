/*
 * Provider for AppDatabase. It asks StorageModule to build the database from a Context taken from
 * the injected provider. Each get() goes through provideDatabase again, and the module calls
 * Room's build() each time, so sharing one database depends on how this provider is scoped.
 */
package app.storage.module;

import android.content.Context;

import com.torrono.app.storage.room.AppDatabase;

import yw.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Provider {
   private final StorageModule module;
   private final Provider contextProvider;

   public AppDatabaseFactory(StorageModule module, Provider contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static AppDatabaseFactory create(StorageModule module, Provider contextProvider) {
      return new AppDatabaseFactory(module, contextProvider);
   }

   public static AppDatabase provideDatabase(StorageModule module, Context context) {
      return (AppDatabase) Preconditions.c(module.provideDatabase(context));
   }

   @Override
   public AppDatabase get() {
      return provideDatabase(this.module, (Context)this.contextProvider.get());
   }
}
