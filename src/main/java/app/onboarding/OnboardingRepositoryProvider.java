package app.onboarding;

import com.google.firebase.database.FirebaseDatabase;

import yy.a_2;

/**
 * Creates a new OnboardingRepositoryImpl on every get(); nothing is shared across calls here.
 */
public final class OnboardingRepositoryProvider implements a_2 {
  private final a_2 databaseProvider;

  public OnboardingRepositoryProvider(a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The wrapped provider must yield a FirebaseDatabase, or the cast throws.
    return newInstance((FirebaseDatabase) databaseProvider.get());
  }

  public static OnboardingRepositoryProvider create(a_2 databaseProvider) {
    return new OnboardingRepositoryProvider(databaseProvider);
  }

  public static OnboardingRepositoryImpl newInstance(FirebaseDatabase database) {
    return new OnboardingRepositoryImpl(database);
  }
}
