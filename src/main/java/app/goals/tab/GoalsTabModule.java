package app.goals.tab;

import com.torrono.goal.GoalsTabViewState;

import kotlin.jvm.internal.Intrinsics;

import ux.q_2;

public final class GoalsTabModule {
    /**
     * The relay is seeded with ACTIVE, so a selected tab exists before any user choice.
     */
    public final vj.d_2 provideDefaultSelectedTabRelay() {
        vj.b_2 relay = vj.b_2.S0(GoalsTabViewState.SelectedTab.ACTIVE);
        Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
        return relay;
    }

    public final q_2 provideGoalsStream(GoalsViewModel builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return builder.observeState();
    }
}
