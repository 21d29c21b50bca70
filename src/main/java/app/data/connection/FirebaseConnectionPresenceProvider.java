package app.data.connection;

import com.google.firebase.database.c_2;

import yy.a_2;

/**
 * get creates a new FirebaseConnectionPresence on every call. The wrapped provider must yield the
 * c_2 database, or the cast throws.
 */
public final class FirebaseConnectionPresenceProvider implements a_2 {
  private final a_2 databaseProvider;

  public FirebaseConnectionPresenceProvider(a_2 provider) {
    this.databaseProvider = provider;
  }

  public static FirebaseConnectionPresenceProvider create(a_2 provider) {
    return new FirebaseConnectionPresenceProvider(provider);
  }

  public static FirebaseConnectionPresence createPresence(c_2 firebaseDatabase) {
    return new FirebaseConnectionPresence(firebaseDatabase);
  }

  @Override
  public FirebaseConnectionPresence get() {
    return createPresence((c_2) this.databaseProvider.get());
  }
}
