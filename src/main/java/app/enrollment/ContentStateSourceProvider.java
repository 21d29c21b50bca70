package app.enrollment;

import com.google.firebase.database.c_2;

import ux.q_2;

/**
 * Each get() pulls the session and database from their providers and builds a new
 * ContentStateSource. The casts throw ClassCastException if a provider returns another type.
 */
public final class ContentStateSourceProvider implements yy.a_2 {
   private final yy.a_2 sessionProvider;
   private final yy.a_2 databaseProvider;

   @Override
   public ContentStateSource get() {
      return newInstance((q_2) this.sessionProvider.get(), (c_2) this.databaseProvider.get());
   }

   public ContentStateSourceProvider(yy.a_2 sessionProvider, yy.a_2 databaseProvider) {
      this.sessionProvider = sessionProvider;
      this.databaseProvider = databaseProvider;
   }

   public static ContentStateSourceProvider of(yy.a_2 sessionProvider, yy.a_2 databaseProvider) {
      return new ContentStateSourceProvider(sessionProvider, databaseProvider);
   }

   public static ContentStateSource newInstance(q_2 session, c_2 database) {
      return new ContentStateSource(session, database);
   }
}
