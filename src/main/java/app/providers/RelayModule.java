/*
 * Module methods that create relays and subjects and derive streams from them. createPublishRelay
 * and createStateRelay make fresh objects on every call. asFlowable only changes a relay's static
 * type. buildFlowable and buildWithRelay delegate to HomeBannerStream and AgendaViewModel. Each
 * method is wrapped by one factory in this package, which adds the null check.
 */
package app.providers;

import agenda.AgendaViewModel;
import app.home.banner.HomeBannerStream;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import app.subject2.PublishSubject;

public final class RelayModule {

    public final BehaviorRelay createPublishRelay() {
        // BehaviorRelay.create() starts with no value, so subscribers receive nothing until the
        // first accept.
        BehaviorRelay relay = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        return relay;
    }

    /**
     * Returns the relay itself, typed as Observable, so subscribers read from the same object that
     * publishers push into.
     */
    public final Observable asFlowable(BehaviorRelay relay) {
        Intrinsics.checkNotNullParameter(relay, "relay");
        return relay;
    }

    public final PublishSubject createStateRelay() {
        PublishSubject relay = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        return relay;
    }

    public final Observable buildFlowable(HomeBannerStream builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder.observeBanner();
    }

    public final Observable buildWithRelay(AgendaViewModel builder, PublishSubject relay) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(relay, "relay");
        // The view model receives the subject and decides what the returned stream emits.
        return builder.bind(relay);
    }
}
