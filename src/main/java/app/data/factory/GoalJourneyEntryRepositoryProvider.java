/*
 * javax.inject Provider that assembles a FirebaseJournalRepository from two other providers, one
 * for the c_2 instance and one for the FirebaseJournalEntryMapper. Each get asks both providers
 * again and builds a new repository, so no instance is shared between calls.
 */
package app.data.factory;

import com.google.firebase.database.c_2;
import com.torrono.app.journal.data.firebase.FirebaseJournalRepository;

import javax.inject.Provider;

public final class GoalJourneyEntryRepositoryProvider implements Provider {
  private final Provider databaseProvider;
  private final Provider mapperProvider;

  public GoalJourneyEntryRepositoryProvider(Provider provider, Provider provider2) {
    this.databaseProvider = provider;
    this.mapperProvider = provider2;
  }

  public static GoalJourneyEntryRepositoryProvider create(Provider provider, Provider provider2) {
    return new GoalJourneyEntryRepositoryProvider(provider, provider2);
  }

  public static FirebaseJournalRepository createRepository(c_2 firebaseDatabase, FirebaseJournalEntryMapper firebaseJournalEntryMapper) {
    return new FirebaseJournalRepository(firebaseDatabase, firebaseJournalEntryMapper);
  }

  @Override
  public FirebaseJournalRepository get() {
    // Argument order matters: the database comes first and the mapper second, matching the
    // repository constructor.
    return createRepository((c_2) this.databaseProvider.get(), (FirebaseJournalEntryMapper) this.mapperProvider.get());
  }
}
