package app.onboarding3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ux.q_2;

/**
 * Exposes the agenda tab onboarding state as a mapped stream, built once from the agenda tab
 * stream.
 */
public final class AgendaTabOnboarding {
    private final q_2 state;
    private final q_2 agendaTabStream;

    public AgendaTabOnboarding(q_2 agendaTabStream) {
        super();
        Intrinsics.g(agendaTabStream, "agendaTabStream");
        this.agendaTabStream = agendaTabStream;
        // This must follow the field assignment above, since mapState reads agendaTabStream.
        this.state = this.mapState();
    }

    public final q_2 mapState() {
        q_2 stream = this.agendaTabStream;
        Function1 mapper = (Function1) AgendaTabStateMapper.INSTANCE;
        q_2 mapped = stream.f0(o -> applyMapper$lambda$1(mapper, o));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }

    public final q_2 getState() {
        return this.state;
    }

    private static AgendaTabState applyMapper$lambda$1(Function1 function, Object p0) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (AgendaTabState) function.invoke(p0);
    }
}
