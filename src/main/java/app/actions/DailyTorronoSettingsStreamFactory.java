/*
 * Supplies the settings Observable. get() takes a DailyReminderStore from builderProvider and
 * returns its loadDailyReminder stream via DailyTorronoModule.provideSettingsStream.
 */
package app.actions;

import io.reactivex.Observable;
import javax.inject.Provider;

public final class DailyTorronoSettingsStreamFactory implements Provider {
    private final DailyTorronoModule module;

    private final Provider builderProvider;

    public DailyTorronoSettingsStreamFactory(DailyTorronoModule module, Provider builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public Observable get() {
        // The store is requested from builderProvider on every get(). If builderProvider yields
        // another type, the cast throws ClassCastException.
        return provideSettingsStream(module, (DailyReminderStore) builderProvider.get());
    }

    public static DailyTorronoSettingsStreamFactory create(DailyTorronoModule module, Provider builderProvider) {
        return new DailyTorronoSettingsStreamFactory(module, builderProvider);
    }

    public static Observable provideSettingsStream(DailyTorronoModule module, DailyReminderStore builder) {
        return (Observable) yw.b_2.c(module.provideSettingsStream(builder));
    }
}
