/*
 * Supplies day 14's content as a stateless Function1 over GraphBuilder. invoke forwards to
 * buildGraph, which adds one video and then an action, and returns Unit.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Graph content of day 14: video followed by a continuing action.
final class Day14Content extends Lambda<Unit> implements Function1<GraphBuilder, Unit> {

    public static final Day14Content INSTANCE = new Day14Content();

    Day14Content() {
        super(1);
    }

    public final void buildGraph(GraphBuilder torronoGraph) {
        // Video URL, five TuplesKt.to subtitle pairs for en, sv, de, es and it combined by
        // az.n0_2.l, and a numeric argument.
        torronoGraph.addVideo("https://media.example/daily/Videos/D14S01.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D14S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D14S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D14S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D14S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D14S01_it.vtt")), 44800L);
        // This action uses ContinueTransition, where the other single-video days in this package
        // use FinishTransition; swapping the transition object changes what the builder records
        // for this action.
        torronoGraph.addAction(2131951935, 2131951934, Transition2.ContinueTransition.INSTANCE);
    }

    @Override
    public Unit invoke(GraphBuilder torronoGraph) {
        buildGraph(torronoGraph);
        return Unit.INSTANCE;
    }
}
