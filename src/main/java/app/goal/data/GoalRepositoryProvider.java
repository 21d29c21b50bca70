/*
 * Dependency-injection factory for FirebaseGoalRepository. It holds one Provider for each
 * constructor argument. get() asks each provider for a value, casts it to the expected type and
 * passes all six, in constructor order, to newInstance. The static create and newInstance methods
 * build the provider or the repository directly without going through an instance.
 */
package app.goal.data;

import app.goal.mapper.GoalMapper;
import app.goal.mapper.GoalOrderMapper;
import app.goal.mapper.GoalTaskMapper;
import app.image.mapper.FirebaseImageMapper;

import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

public final class GoalRepositoryProvider implements Provider {
    /**
     * The providers are untyped, so each value's type is checked only by the casts in get(). A
     * mismatch throws ClassCastException there.
     */
    private final Provider databaseProvider;

    private final Provider goalMapperProvider;

    private final Provider imageMetadataMapperProvider;

    private final Provider taskMapperProvider;

    private final Provider goalTaskReminderUpdateMapFactoryProvider;

    private final Provider goalOrderMapperProvider;

    public GoalRepositoryProvider(
            Provider databaseProvider,
            Provider goalMapperProvider,
            Provider imageMetadataMapperProvider,
            Provider taskMapperProvider,
            Provider goalTaskReminderUpdateMapFactoryProvider,
            Provider goalOrderMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.goalMapperProvider = goalMapperProvider;
        this.imageMetadataMapperProvider = imageMetadataMapperProvider;
        this.taskMapperProvider = taskMapperProvider;
        this.goalTaskReminderUpdateMapFactoryProvider = goalTaskReminderUpdateMapFactoryProvider;
        this.goalOrderMapperProvider = goalOrderMapperProvider;
    }

    public static GoalRepositoryProvider create(
            Provider databaseProvider,
            Provider goalMapperProvider,
            Provider imageMetadataMapperProvider,
            Provider taskMapperProvider,
            Provider goalTaskReminderUpdateMapFactoryProvider,
            Provider goalOrderMapperProvider) {
        return new GoalRepositoryProvider(
                databaseProvider,
                goalMapperProvider,
                imageMetadataMapperProvider,
                taskMapperProvider,
                goalTaskReminderUpdateMapFactoryProvider,
                goalOrderMapperProvider
        );
    }

    public static FirebaseGoalRepository newInstance(
            FirebaseDatabase database,
            GoalMapper goalMapper,
            FirebaseImageMapper imageMetadataMapper,
            GoalTaskMapper taskMapper,
            GoalTaskReminderUpdateMapFactory goalTaskReminderUpdateMapFactory,
            GoalOrderMapper goalOrderMapper) {
        return new FirebaseGoalRepository(
                database,
                goalMapper,
                imageMetadataMapper,
                taskMapper,
                goalTaskReminderUpdateMapFactory,
                goalOrderMapper
        );
    }

    @Override
    public FirebaseGoalRepository get() {
        // Every call builds a new FirebaseGoalRepository and queries the six providers in argument
        // order. Whether the arguments are shared between repositories depends on the providers.
        return newInstance(
                ((FirebaseDatabase)databaseProvider.get()),
                ((GoalMapper)goalMapperProvider.get()),
                ((FirebaseImageMapper)imageMetadataMapperProvider.get()),
                ((GoalTaskMapper)taskMapperProvider.get()),
                ((GoalTaskReminderUpdateMapFactory)goalTaskReminderUpdateMapFactoryProvider.get()),
                ((GoalOrderMapper)goalOrderMapperProvider.get())
        );
    }
}
