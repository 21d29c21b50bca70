package app.session3;

import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Each get() builds a new DailyTorronoDataCombiner from the current provider values. Nothing is
 * cached here.
 */
public final class DailyTorronoDataCombinerProvider implements Provider {

    private final Provider sessionStreamProvider;
    private final Provider paywallConfigProvider;
    private final Provider moodTagsProvider;
    private final Provider lifeWheelProvider;

    public DailyTorronoDataCombinerProvider(Provider sessionStreamProvider, Provider paywallConfigProvider, Provider moodTagsProvider, Provider lifeWheelProvider) {
        this.sessionStreamProvider = sessionStreamProvider;
        this.paywallConfigProvider = paywallConfigProvider;
        this.moodTagsProvider = moodTagsProvider;
        this.lifeWheelProvider = lifeWheelProvider;
    }

    public static DailyTorronoDataCombinerProvider newInstance(Provider sessionStreamProvider, Provider paywallConfigProvider, Provider moodTagsProvider, Provider lifeWheelProvider) {
        return new DailyTorronoDataCombinerProvider(sessionStreamProvider, paywallConfigProvider, moodTagsProvider, lifeWheelProvider);
    }

    public static DailyTorronoDataCombiner provideInstance(Observable sessionStream, Observable paywallConfigStream, Observable moodTagsStream, Observable lifeWheelStream) {
        return new DailyTorronoDataCombiner(sessionStream, paywallConfigStream, moodTagsStream, lifeWheelStream);
    }

    @Override
    public DailyTorronoDataCombiner get() {
        // Provider order must match the constructor's order of session, paywall, mood tags and
        // life wheel. All four are cast to Observable, so swapping two of them would not fail at the
        // cast.
        return provideInstance(
                (Observable) sessionStreamProvider.get(),
                (Observable) paywallConfigProvider.get(),
                (Observable) moodTagsProvider.get(),
                (Observable) lifeWheelProvider.get()
        );
    }
}
