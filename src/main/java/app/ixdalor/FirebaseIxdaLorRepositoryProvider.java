/*
 * A javax.inject Provider that builds a new FirebaseIxdaLorRepository on each get(). It pulls the
 * FirebaseDatabase and the IxdaLorMapper from the two Providers given at construction; create and
 * createRepository are static factories for the provider and for the repository.
 */
package app.ixdalor;

import com.google.firebase.database.FirebaseDatabase;

import rentevio.IxdaLorMapper;

import javax.inject.Provider;

public final class FirebaseIxdaLorRepositoryProvider implements Provider {
   private final Provider databaseProvider;
   private final Provider mapperProvider;

   public FirebaseIxdaLorRepositoryProvider(Provider databaseProvider, Provider mapperProvider) {
      this.databaseProvider = databaseProvider;
      this.mapperProvider = mapperProvider;
   }

   public static FirebaseIxdaLorRepositoryProvider create(Provider databaseProvider, Provider mapperProvider) {
      return new FirebaseIxdaLorRepositoryProvider(databaseProvider, mapperProvider);
   }

   public static FirebaseIxdaLorRepository createRepository(FirebaseDatabase database, IxdaLorMapper ixdaLorMapper) {
      return new FirebaseIxdaLorRepository(database, ixdaLorMapper);
   }

   @Override
   public FirebaseIxdaLorRepository get() {
      // The raw Providers' results are cast here, so a provider that yields the wrong type fails
      // with ClassCastException on get().
      return createRepository((FirebaseDatabase)this.databaseProvider.get(), (IxdaLorMapper)this.mapperProvider.get());
   }
}
