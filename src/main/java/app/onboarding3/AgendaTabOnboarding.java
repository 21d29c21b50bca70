/*
 * Derives the agenda tab's onboarding step from a stream of agenda screen states by mapping each
 * one through AgendaTabStateMapper.
 */
package app.onboarding3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class AgendaTabOnboarding {
    private final Observable state;
    private final Observable agendaTabStream;

    public AgendaTabOnboarding(Observable agendaTabStream) {
        super();
        Intrinsics.checkNotNullParameter(agendaTabStream, "agendaTabStream");
        this.agendaTabStream = agendaTabStream;
        // Built once here, so getState returns the same Observable every time; the mapping does no
        // work until a caller subscribes.
        this.state = this.mapState();
    }

    /**
     * Each call makes a fresh mapped stream. An emission that is not an AgendaTabScreenState fails
     * with ClassCastException inside the mapper.
     */
    public final Observable mapState() {
        Observable stream = this.agendaTabStream;
        Function1 mapper = (Function1) AgendaTabStateMapper.INSTANCE;
        Observable mapped = stream.map(o -> applyMapper$lambda$1(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public final Observable getState() {
        return this.state;
    }

    private static AgendaTabState applyMapper$lambda$1(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (AgendaTabState) function.invoke(p0);
    }
}
