package app.actions;

/**
 * Argument order matters: the first provider feeds the settings stream and the second the current
 * session stream. Each is checked only as ux.q_2, so a swap compiles.
 */
public final class DailyTorronoStateFactory implements yy.a_2 {
    private final yy.a_2 settingsProvider;
    private final yy.a_2 sessionProvider;

    public DailyTorronoStateFactory(yy.a_2 settingsProvider, yy.a_2 sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DailyTorronoSessionStreams get() {
        return newInstance((ux.q_2) settingsProvider.get(), (ux.q_2) sessionProvider.get());
    }

    public static DailyTorronoStateFactory create(yy.a_2 settingsProvider, yy.a_2 sessionProvider) {
        return new DailyTorronoStateFactory(settingsProvider, sessionProvider);
    }

    public static DailyTorronoSessionStreams newInstance(ux.q_2 dailyTorronoSettingsStream, ux.q_2 currentDailyTorronoSession) {
        return new DailyTorronoSessionStreams(dailyTorronoSettingsStream, currentDailyTorronoSession);
    }
}
