/*
 * Injection factory for ContentStateSource. Each get pulls a session observable and a
 * FirebaseDatabase from the two providers and builds a new source. The static of and newInstance
 * helpers build the factory or the source directly.
 */
package app.enrollment;

import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

public final class ContentStateSourceProvider implements javax.inject.Provider {
   private final javax.inject.Provider sessionProvider;
   private final javax.inject.Provider databaseProvider;

   @Override
   public ContentStateSource get() {
      // Both providers are asked again on every call, so no source is cached here.
      return newInstance((Observable) this.sessionProvider.get(), (FirebaseDatabase) this.databaseProvider.get());
   }

   public ContentStateSourceProvider(javax.inject.Provider sessionProvider, javax.inject.Provider databaseProvider) {
      this.sessionProvider = sessionProvider;
      this.databaseProvider = databaseProvider;
   }

   public static ContentStateSourceProvider of(javax.inject.Provider sessionProvider, javax.inject.Provider databaseProvider) {
      return new ContentStateSourceProvider(sessionProvider, databaseProvider);
   }

   public static ContentStateSource newInstance(Observable session, FirebaseDatabase database) {
      return new ContentStateSource(session, database);
   }
}
