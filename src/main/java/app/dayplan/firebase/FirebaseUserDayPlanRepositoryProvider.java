package app.dayplan.firebase;

import com.google.firebase.database.FirebaseDatabase;
import melrerio.DayPlanMapper;
import yy.a_2;

/**
 * Builds a new repository on every get(); nothing is cached here.
 */
public final class FirebaseUserDayPlanRepositoryProvider implements a_2 {
  public static FirebaseUserDayPlanRepositoryProvider create(
          a_2 databaseProvider,
          a_2 userDayPlanMapperProvider) {
    return new FirebaseUserDayPlanRepositoryProvider(databaseProvider, userDayPlanMapperProvider);
  }

  public static FirebaseUserDayPlanRepository createUserDayPlanRepository(
          FirebaseDatabase database,
          DayPlanMapper userDayPlanMapper) {
    return new FirebaseUserDayPlanRepository(database,  userDayPlanMapper);
  }

  private final a_2 databaseProvider;

  private final a_2 userDayPlanMapperProvider;

  public FirebaseUserDayPlanRepositoryProvider(a_2 databaseProvider, a_2 userDayPlanMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.userDayPlanMapperProvider = userDayPlanMapperProvider;
  }

  @Override
  public FirebaseUserDayPlanRepository get() {
    // Both providers are queried on each call. The casts throw ClassCastException if they supply
    // other types.
    return createUserDayPlanRepository((FirebaseDatabase) databaseProvider.get(), (DayPlanMapper) userDayPlanMapperProvider.get());
  }
}
