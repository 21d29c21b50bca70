/*
 * Provider that builds a new FavoritesStore on every get call from the current values of a
 * user-stream provider and a database provider. create and createStore are static shortcuts for
 * the factory and store constructors.
 */
package favorites;

import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FavoritesStoreFactory implements Provider {
   private final Provider databaseProvider;
   private final Provider userProvider;

   public FavoritesStoreFactory(Provider userProvider, Provider databaseProvider) {
      this.userProvider = userProvider;
      this.databaseProvider = databaseProvider;
   }

   public static FavoritesStoreFactory create(Provider userProvider, Provider databaseProvider) {
      return new FavoritesStoreFactory(userProvider, databaseProvider);
   }

   public static FavoritesStore createStore(Observable user, FirebaseDatabase database) {
      return new FavoritesStore(user, database);
   }

   @Override
   public FavoritesStore get() {
      // The casts assume the user provider yields an Observable and the database provider yields a
      // FirebaseDatabase. Anything else fails here with ClassCastException.
      return createStore((Observable)this.userProvider.get(), (FirebaseDatabase)this.databaseProvider.get());
   }
}
