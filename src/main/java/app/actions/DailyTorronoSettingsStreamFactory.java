package app.actions;

/**
 * Each get() loads the daily reminder stream from the provided DailyReminderStore. Any other
 * provided type fails the cast.
 */
public final class DailyTorronoSettingsStreamFactory implements yy.a_2 {
    private final DailyTorronoModule module;

    private final yy.a_2 builderProvider;

    public DailyTorronoSettingsStreamFactory(DailyTorronoModule module, yy.a_2 builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public ux.q_2 get() {
        return provideSettingsStream(module, (DailyReminderStore) builderProvider.get());
    }

    public static DailyTorronoSettingsStreamFactory create(DailyTorronoModule module, yy.a_2 builderProvider) {
        return new DailyTorronoSettingsStreamFactory(module, builderProvider);
    }

    public static ux.q_2 provideSettingsStream(DailyTorronoModule module, DailyReminderStore builder) {
        return (ux.q_2) yw.b_2.c(module.provideSettingsStream(builder));
    }
}
