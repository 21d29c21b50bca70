package app.actions;

import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Argument order matters: the first provider feeds the settings stream and the second the current
 * session stream. Each is checked only as Observable, so a swap compiles.
 */
public final class DailyTorronoStateFactory implements Provider {
    private final Provider settingsProvider;
    private final Provider sessionProvider;

    public DailyTorronoStateFactory(Provider settingsProvider, Provider sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DailyTorronoSessionStreams get() {
        return newInstance((Observable) settingsProvider.get(), (Observable) sessionProvider.get());
    }

    public static DailyTorronoStateFactory create(Provider settingsProvider, Provider sessionProvider) {
        return new DailyTorronoStateFactory(settingsProvider, sessionProvider);
    }

    public static DailyTorronoSessionStreams newInstance(Observable dailyTorronoSettingsStream, Observable currentDailyTorronoSession) {
        return new DailyTorronoSessionStreams(dailyTorronoSettingsStream, currentDailyTorronoSession);
    }
}
