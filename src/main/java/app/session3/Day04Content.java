/*
 * Supplies day 4's content as a Function1 that fills a caller-supplied GraphBuilder. invoke
 * delegates to buildGraph, which makes three builder calls in a fixed order: a first video, an
 * action carrying FinishTransition, then a second video. The object holds no state of its own, so
 * the single INSTANCE can be reused for every build.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Graph content of day 4: two videos with an action between them.
final class Day04Content extends Lambda<Unit> implements Function1<GraphBuilder, Unit> {

    public static final Day04Content INSTANCE = new Day04Content();

    Day04Content() {
        super(1);
    }

    public final void buildGraph(GraphBuilder torronoGraph) {
        // Each video call passes the media URL, five TuplesKt.to pairs of language code (en, sv,
        // de, es, it) and subtitle URL combined by az.n0_2.l, and a numeric argument.
        torronoGraph.addVideo("https://media.example/daily/Videos/D04S01.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D04S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D04S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D04S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D04S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D04S01_it.vtt")), 33557L);
        // The calls run in sequence, so this action lands after the first video and before the
        // second; reordering these lines reorders the builder calls.
        torronoGraph.addAction(2131952017, 2131952016, Transition2.FinishTransition.INSTANCE);
        torronoGraph.addVideo("https://media.example/daily/Videos/D04S02.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D04S02_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D04S02_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D04S02_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D04S02_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D04S02_it.vtt")), 19285L);
    }

    @Override
    public Unit invoke(GraphBuilder torronoGraph) {
        buildGraph(torronoGraph);
        // Unit.INSTANCE satisfies the Function1<GraphBuilder, Unit> contract; the only effect is
        // on the builder passed in.
        return Unit.INSTANCE;
    }
}
