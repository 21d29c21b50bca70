/*
 * Dependency-injection factory that builds a FirebaseUserDayPlanRepository from a database
 * provider and a mapper provider. The static create wraps the two providers. get then pulls a
 * database and a mapper from them and passes both to the static factory, so every call returns a
 * new repository and nothing is cached.
 */
package app.dayplan.firebase;

import com.google.firebase.database.FirebaseDatabase;
import melrerio.DayPlanMapper;
import javax.inject.Provider;

public final class FirebaseUserDayPlanRepositoryProvider implements Provider {
  public static FirebaseUserDayPlanRepositoryProvider create(
          Provider databaseProvider,
          Provider userDayPlanMapperProvider) {
    return new FirebaseUserDayPlanRepositoryProvider(databaseProvider, userDayPlanMapperProvider);
  }

  public static FirebaseUserDayPlanRepository createUserDayPlanRepository(
          FirebaseDatabase database,
          DayPlanMapper userDayPlanMapper) {
    return new FirebaseUserDayPlanRepository(database,  userDayPlanMapper);
  }

  private final Provider databaseProvider;

  private final Provider userDayPlanMapperProvider;

  public FirebaseUserDayPlanRepositoryProvider(Provider databaseProvider, Provider userDayPlanMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.userDayPlanMapperProvider = userDayPlanMapperProvider;
  }

  @Override
  public FirebaseUserDayPlanRepository get() {
    // The providers are raw, so a provider that yields another type fails here with
    // ClassCastException.
    return createUserDayPlanRepository((FirebaseDatabase) databaseProvider.get(), (DayPlanMapper) userDayPlanMapperProvider.get());
  }
}
