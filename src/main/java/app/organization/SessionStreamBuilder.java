package app.organization;

import app.billing2.AppStateKt;

import nz.p_2;

import ux.q_2;

public final class SessionStreamBuilder {
    public final q_2 createSessionStream(q_2 appStateStream,
            OrganizationRepository builder) {
        p_2.g(appStateStream, "appStateStream");
        p_2.g(builder, "builder");
        // The builder's current-organization stream is combined with appStateStream through
        // switchWhenRunning.
        q_2 stream = AppStateKt.switchWhenRunning(builder.observeCurrentOrganization(), appStateStream).v0(1).Q0();
        p_2.f(stream, "autoConnect(...)");
        return stream;
    }
}
