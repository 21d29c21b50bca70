/*
 * Supplies the goals tab's selected-tab relay and its view-state stream for injection.
 */
package app.goals.tab;

import com.torrono.goal.GoalsTabViewState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class GoalsTabModule {
    public final com.jakewharton.rxrelay2.Relay provideDefaultSelectedTabRelay() {
        // A BehaviorRelay replays its latest value to new subscribers, so the tab reads as ACTIVE
        // before any selection. Each call makes a separate relay.
        com.jakewharton.rxrelay2.BehaviorRelay relay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(GoalsTabViewState.SelectedTab.ACTIVE);
        Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
        return relay;
    }

    public final Observable provideGoalsStream(GoalsViewModel builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder.observeState();
    }
}
