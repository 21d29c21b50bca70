/*
 * Provider that builds a new OnboardingRepositoryImpl on each get() from the FirebaseDatabase its
 * provider yields. newInstance builds one from a ready database.
 */
package app.onboarding;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class OnboardingRepositoryProvider implements Provider {
  private final Provider databaseProvider;

  public OnboardingRepositoryProvider(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // Throws ClassCastException if the provider yields something other than a FirebaseDatabase.
    return newInstance((FirebaseDatabase) databaseProvider.get());
  }

  public static OnboardingRepositoryProvider create(Provider databaseProvider) {
    return new OnboardingRepositoryProvider(databaseProvider);
  }

  public static OnboardingRepositoryImpl newInstance(FirebaseDatabase database) {
    return new OnboardingRepositoryImpl(database);
  }
}
