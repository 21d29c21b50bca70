/*
 * javax.inject Provider that builds a new JournalEntryFirebaseRepository on each get, from
 * whatever its database and mapper providers yield at that moment. It mirrors
 * GoalJourneyEntryRepositoryProvider but produces the plain journal repository.
 */
package app.data.factory;

import com.google.firebase.database.c_2;
import com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository;

import javax.inject.Provider;

public final class JournalEntryRepositoryProvider implements Provider {
  private final Provider databaseProvider;
  private final Provider mapperProvider;

  public JournalEntryRepositoryProvider(Provider provider, Provider provider2) {
    this.databaseProvider = provider;
    this.mapperProvider = provider2;
  }

  public static JournalEntryRepositoryProvider create(Provider provider, Provider provider2) {
    return new JournalEntryRepositoryProvider(provider, provider2);
  }

  public static JournalEntryFirebaseRepository createRepository(c_2 firebaseDatabase, FirebaseJournalEntryMapper firebaseJournalEntryMapper) {
    return new JournalEntryFirebaseRepository(firebaseDatabase, firebaseJournalEntryMapper);
  }

  @Override
  public JournalEntryFirebaseRepository get() {
    // The casts are unchecked at compile time, so providers bound to other types throw
    // ClassCastException on the first get.
    return createRepository((c_2) this.databaseProvider.get(), (FirebaseJournalEntryMapper) this.mapperProvider.get());
  }
}
