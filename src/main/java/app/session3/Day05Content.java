/*
 * Supplies day 5's content as a stateless Function1 over GraphBuilder whose invoke runs buildGraph
 * and returns Unit.
 */
package app.session3;

import app.graph.GraphBuilder;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Graph content of day 5: a single video.
final class Day05Content extends Lambda<Unit> implements Function1<GraphBuilder, Unit> {

    public static final Day05Content INSTANCE = new Day05Content();

    Day05Content() {
        super(1);
    }

    public final void buildGraph(GraphBuilder torronoGraph) {
        // The only builder call for this day: one video URL, five language-code/subtitle-URL pairs
        // (en, sv, de, es, it) joined by az.n0_2.l, and a numeric argument, with no action added.
        torronoGraph.addVideo("https://media.example/daily/Videos/D05S01.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D05S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D05S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D05S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D05S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D05S01_it.vtt")), 39765L);
    }

    @Override
    public Unit invoke(GraphBuilder torronoGraph) {
        buildGraph(torronoGraph);
        return Unit.INSTANCE;
    }
}
