/*
 * Provider for AppLaunchPromptDao. Each get() takes an AppDatabase from the injected database
 * provider and asks StorageModule.provideLaunchDao for that database's launch prompt DAO. The
 * static provideLaunchDao does the same for a database the caller already holds.
 */
package app.storage.module;

import com.torrono.app.route.launch.AppLaunchPromptDao;
import com.torrono.app.storage.room.AppDatabase;

import yw.Preconditions;
import javax.inject.Provider;

public final class LaunchDaoFactory implements Provider {

   private final StorageModule module;
   private final Provider databaseProvider;

   public LaunchDaoFactory(StorageModule module, Provider databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   public static AppLaunchPromptDao provideLaunchDao(StorageModule module, AppDatabase database) {
      return (AppLaunchPromptDao)Preconditions.c(module.provideLaunchDao(database));
   }

   public static LaunchDaoFactory create(StorageModule module, Provider databaseProvider) {
      return new LaunchDaoFactory(module, databaseProvider);
   }

   @Override
   public AppLaunchPromptDao get() {
      return provideLaunchDao(this.module, (AppDatabase)this.databaseProvider.get());
   }
}
