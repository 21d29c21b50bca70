/*
 * Fills a GraphBuilder with a single subtitled video and adds no action or transition after it.
 * The single shared INSTANCE serves as a one-argument function, and invoke casts its argument and
 * hands it to buildGraph.
 */
package app.session3;

import app.graph.GraphBuilder;
import az.n0_2;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DailyTorronoDay29Graph extends Lambda implements Function1 {
    public static final DailyTorronoDay29Graph INSTANCE = new DailyTorronoDay29Graph();

    DailyTorronoDay29Graph() {
        // Arity 1 matches the one GraphBuilder argument that invoke accepts.
        super(1);
    }

    public final void buildGraph(GraphBuilder $receiver) {
        nz.p_2.g($receiver, "$this$torronoGraph");
        // Five language codes (en, sv, de, es, it) each map to a subtitle file for this video.
        Map videoSubtitles = n0_2.l(TuplesKt.to("en", "https://media.example/subtitles/D29S01_en.vtt"), TuplesKt.to("sv", "https://media.example/subtitles/D29S01_sv.vtt"), TuplesKt.to("de", "https://media.example/subtitles/D29S01_de.vtt"), TuplesKt.to("es", "https://media.example/subtitles/D29S01_es.vtt"), TuplesKt.to("it", "https://media.example/subtitles/D29S01_it.vtt"));
        String videoUrl = "https://media.example/videos/D29S01.mp4";
        // The video is the only thing added, so the graph ends here.
        $receiver.addVideo(videoUrl, videoSubtitles, 38315L);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a GraphBuilder fails this cast with ClassCastException.
        buildGraph((GraphBuilder) obj);
        return Unit.INSTANCE;
    }
}
