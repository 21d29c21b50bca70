/*
 * Supplies day 6's content as a stateless Function1 that fills a caller-supplied GraphBuilder.
 * buildGraph issues four calls in order: a first video, finish(), an action with FinishTransition,
 * and a second video. invoke only forwards to buildGraph and returns Unit, so the single INSTANCE
 * can be reused.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Graph content of day 6: two videos with an action between them.
final class Day06Content extends Lambda<Unit> implements Function1<GraphBuilder, Unit> {

    public static final Day06Content INSTANCE = new Day06Content();

    Day06Content() {
        super(1);
    }

    public final void buildGraph(GraphBuilder torronoGraph) {
        // Arguments follow the same shape as the other days: video URL, five subtitle pairs for
        // en, sv, de, es and it via az.n0_2.l, and a numeric argument.
        torronoGraph.addVideo("https://media.example/daily/Videos/D06S01.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D06S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D06S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D06S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D06S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D06S01_it.vtt")), 15957L);
        // Of the days in this package that add an action, only this one calls finish(), placed
        // after the first video and before the action; moving or dropping it changes the call
        // sequence the builder receives.
        torronoGraph.finish();
        torronoGraph.addAction(2131951901, 2131951900, Transition2.FinishTransition.INSTANCE);
        // The second video is added last, after the action.
        torronoGraph.addVideo("https://media.example/daily/Videos/D06S02.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D06S02_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D06S02_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D06S02_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D06S02_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D06S02_it.vtt")), 46293L);
    }

    @Override
    public Unit invoke(GraphBuilder torronoGraph) {
        buildGraph(torronoGraph);
        return Unit.INSTANCE;
    }
}
