/*
 * Builds the stream of the current organization from OrganizationRepository, passed through
 * AppStateKt.runWhenRunning. replay(1).autoConnect() subscribes upstream once, at the first
 * subscriber, and hands each later subscriber the latest item first. The upstream stays connected
 * after all subscribers leave.
 */
package app.organization;

import app.billing2.AppStateKt;

import nz.p_2;

import io.reactivex.Observable;

public final class SessionStreamBuilder {
    public final Observable createSessionStream(Observable appStateStream,
            OrganizationRepository builder) {
        p_2.g(appStateStream, "appStateStream");
        p_2.g(builder, "builder");
        // The builder's current-organization stream is combined with appStateStream through
        // runWhenRunning.
        Observable stream = AppStateKt.runWhenRunning(builder.observeCurrentOrganization(), appStateStream).replay(1).autoConnect();
        p_2.f(stream, "autoConnect(...)");
        return stream;
    }
}
