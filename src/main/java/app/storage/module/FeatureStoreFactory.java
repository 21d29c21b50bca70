/*
 * Provider for InAppReviewDao. Each get() takes an AppDatabase from the injected database provider
 * and asks StorageModule.provideFeatureStore for that database's in-app review DAO. The static
 * provideFeatureStore does the same for a database the caller already holds.
 */
package app.storage.module;

import app.review.InAppReviewDao;

import com.torrono.app.storage.room.AppDatabase;

import yw.Preconditions;
import javax.inject.Provider;

public final class FeatureStoreFactory implements Provider {

   private final StorageModule module;
   private final Provider databaseProvider;

   public FeatureStoreFactory(StorageModule module, Provider databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   public static FeatureStoreFactory create(StorageModule module, Provider databaseProvider) {
      return new FeatureStoreFactory(module, databaseProvider);
   }

   public static InAppReviewDao provideFeatureStore(StorageModule module, AppDatabase database) {
      return (InAppReviewDao)Preconditions.c(module.provideFeatureStore(database));
   }

   @Override
   public InAppReviewDao get() {
      return provideFeatureStore(this.module, (AppDatabase)this.databaseProvider.get());
   }
}
