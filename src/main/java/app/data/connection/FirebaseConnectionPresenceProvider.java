/*
 * javax.inject Provider that builds a FirebaseConnectionPresence from whatever its database
 * Provider yields. Each get builds a new instance rather than caching one.
 */
package app.data.connection;

import com.google.firebase.database.c_2;

import javax.inject.Provider;

public final class FirebaseConnectionPresenceProvider implements Provider {
  private final Provider databaseProvider;

  public FirebaseConnectionPresenceProvider(Provider provider) {
    this.databaseProvider = provider;
  }

  public static FirebaseConnectionPresenceProvider create(Provider provider) {
    return new FirebaseConnectionPresenceProvider(provider);
  }

  public static FirebaseConnectionPresence createPresence(c_2 firebaseDatabase) {
    return new FirebaseConnectionPresence(firebaseDatabase);
  }

  @Override
  public FirebaseConnectionPresence get() {
    // The wrapped Provider is raw, so a value of another type fails here with a
    // ClassCastException.
    return createPresence((c_2) this.databaseProvider.get());
  }
}
