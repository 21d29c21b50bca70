/*
 * Supplies day 11's content as a stateless Function1 over GraphBuilder. invoke forwards to
 * buildGraph, which adds one video and then an action carrying FinishTransition, in that order,
 * and returns Unit.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Graph content of day 11: video followed by a finishing action.
final class Day11Content extends Lambda<Unit> implements Function1<GraphBuilder, Unit> {

    public static final Day11Content INSTANCE = new Day11Content();

    Day11Content() {
        super(1);
    }

    public final void buildGraph(GraphBuilder torronoGraph) {
        // The video call takes the media URL, five TuplesKt.to pairs of language code and subtitle
        // URL (en, sv, de, es, it) combined by az.n0_2.l, and a numeric argument.
        torronoGraph.addVideo("https://media.example/daily/Videos/D11S01.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D11S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D11S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D11S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D11S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D11S01_it.vtt")), 30528L);
        // Added after the video, so it is the last call made on the builder for this day.
        torronoGraph.addAction(2131951927, 2131951926, Transition2.FinishTransition.INSTANCE);
    }

    @Override
    public Unit invoke(GraphBuilder torronoGraph) {
        buildGraph(torronoGraph);
        return Unit.INSTANCE;
    }
}
