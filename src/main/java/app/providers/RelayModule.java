package app.providers;

import agenda.AgendaViewModel;
import app.home.banner.HomeBannerStream;

import kotlin.jvm.internal.Intrinsics;

import ux.q_2;

import app.subject2.b_2;
import app.subject2.c_2;

public final class RelayModule {

    public final b_2 createPublishRelay() {
        b_2 relay = b_2.R0();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        return relay;
    }

    /**
     * Returns the relay itself, typed as q_2, so subscribers read from the same object that
     * publishers push into.
     */
    public final q_2 asFlowable(b_2 relay) {
        Intrinsics.checkNotNullParameter(relay, "relay");
        return relay;
    }

    public final c_2 createStateRelay() {
        c_2 relay = c_2.R0();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        return relay;
    }

    /**
     * The stream comes from the builder's observeBanner, not from any relay made in this module.
     */
    public final q_2 buildFlowable(HomeBannerStream builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder.observeBanner();
    }

    public final q_2 buildWithRelay(AgendaViewModel builder, c_2 relay) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(relay, "relay");
        return builder.bind(relay);
    }
}
