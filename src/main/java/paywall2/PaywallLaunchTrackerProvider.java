/*
 * Builds a PaywallLaunchTracker from four providers: one each for its launch source, view
 * recorder, event logger and crash logger. The constructor and create only store the providers, so
 * nothing is fetched until get. get then asks each provider in argument order and passes the
 * results to newInstance, which calls the tracker constructor directly.
 */
package paywall2;

import app.events.EventListener;
import app.paywall.PaywallSource;

import callback.ResultCallback;

import com.torrono.app.route.launch.PaywallRecorder;

import javax.inject.Provider;

public final class PaywallLaunchTrackerProvider implements Provider {
    private final Provider launchSourceProvider;
    private final Provider registerTaskProvider;
    private final Provider eventLoggerProvider;
    private final Provider crashLoggerProvider;

    public PaywallLaunchTrackerProvider(Provider launchSourceProvider, Provider registerTaskProvider, Provider eventLoggerProvider, Provider crashLoggerProvider) {
        this.launchSourceProvider = launchSourceProvider;
        this.registerTaskProvider = registerTaskProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static final PaywallLaunchTrackerProvider create(Provider launchSourceProvider, Provider registerTaskProvider, Provider eventLoggerProvider, Provider crashLoggerProvider) {
        return new PaywallLaunchTrackerProvider(launchSourceProvider, registerTaskProvider, eventLoggerProvider, crashLoggerProvider);
    }

    public static final PaywallLaunchTracker newInstance(PaywallSource launchSource, PaywallRecorder registerTask, EventListener eventLogger, ResultCallback crashLogger) {
        return new PaywallLaunchTracker(launchSource, registerTask, eventLogger, crashLogger);
    }

    @Override
    public PaywallLaunchTracker get() {
        // Each call builds a new tracker. The casts assume each provider yields the matching type;
        // otherwise a ClassCastException is thrown here.
        return newInstance((PaywallSource) this.launchSourceProvider.get(), (PaywallRecorder) this.registerTaskProvider.get(), (EventListener) this.eventLoggerProvider.get(), (ResultCallback) this.crashLoggerProvider.get());
    }
}
