package app.session3;

import ux.q_2;
import yy.a_2;

/**
 * Each get() builds a new DailyTorronoDataCombiner from the current provider values. Nothing is
 * cached here.
 */
public final class DailyTorronoDataCombinerProvider implements a_2 {

    private final a_2 sessionStreamProvider;
    private final a_2 paywallConfigProvider;
    private final a_2 moodTagsProvider;
    private final a_2 lifeWheelProvider;

    public DailyTorronoDataCombinerProvider(a_2 sessionStreamProvider, a_2 paywallConfigProvider, a_2 moodTagsProvider, a_2 lifeWheelProvider) {
        this.sessionStreamProvider = sessionStreamProvider;
        this.paywallConfigProvider = paywallConfigProvider;
        this.moodTagsProvider = moodTagsProvider;
        this.lifeWheelProvider = lifeWheelProvider;
    }

    public static DailyTorronoDataCombinerProvider newInstance(a_2 sessionStreamProvider, a_2 paywallConfigProvider, a_2 moodTagsProvider, a_2 lifeWheelProvider) {
        return new DailyTorronoDataCombinerProvider(sessionStreamProvider, paywallConfigProvider, moodTagsProvider, lifeWheelProvider);
    }

    public static DailyTorronoDataCombiner provideInstance(q_2 sessionStream, q_2 paywallConfigStream, q_2 moodTagsStream, q_2 lifeWheelStream) {
        return new DailyTorronoDataCombiner(sessionStream, paywallConfigStream, moodTagsStream, lifeWheelStream);
    }

    @Override
    public DailyTorronoDataCombiner get() {
        // Provider order must match the constructor's order of session, paywall, mood tags and
        // life wheel. All four are cast to q_2, so swapping two of them would not fail at the
        // cast.
        return provideInstance(
                (q_2) sessionStreamProvider.get(),
                (q_2) paywallConfigProvider.get(),
                (q_2) moodTagsProvider.get(),
                (q_2) lifeWheelProvider.get()
        );
    }
}
