/*
 * Holds the provider methods that the DailyTorrono factories call. Three of them return their
 * argument unchanged under an interface type, and three ask a collaborator for an Observable.
 */
package app.actions;

import app.session3.ContextStreamBuilder;
import app.session3.ContextStreamStore;
import app.session3.ResultCallback;

import app.settings3.RemoteConfigClient;
import app.settings3.LocalStore;

import app.common.BuildType;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;

/**
 * Binds concrete classes to the types used elsewhere, such as ReviewPromptTrigger as
 * RemoteConfigClient and FirebaseDailyTorronoRepository as LocalStore.
 */
public final class DailyTorronoModule {

    public final RemoteConfigClient provideSessionRepository(ReviewPromptTrigger impl) {
        return impl;
    }

    public final ResultCallback provideExecutor(ActionDispatcher executor) {
        return executor;
    }

    /**
     * Returns the monitor's distinct stream rather than the monitor itself.
     */
    public final Observable provideMonitorStream(DailyTorronoStream monitor) {
        return monitor.getDistinctStream();
    }

    public final LocalStore provideRepository(FirebaseDailyTorronoRepository repo) {
        return repo;
    }

    // Debug builds read from the debug stream store, release builds from the regular builder.
    public final Observable provideBuildStream(BuildType buildType, ContextStreamStore debugStreamBuilder, ContextStreamBuilder streamBuilder) {
        Observable stream;
        switch(buildType) {
            case DEBUG:
                stream = debugStreamBuilder.observeContextStreams();
                break;
            case RELEASE:
                stream = streamBuilder.contextStream();
                break;
            default:
                // Reached only by a BuildType constant other than DEBUG and RELEASE. A null
                // buildType fails earlier, in the switch itself, with NullPointerException.
                throw new NoWhenBranchMatchedException();
        }

        return stream;
    }

    public final Observable provideSettingsStream(DailyReminderStore builder) {
        return builder.loadDailyReminder();
    }
}
