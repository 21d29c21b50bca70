/*
 * Fills a GraphBuilder with two subtitled videos and places one action carrying ContinueTransition
 * between them. No action follows the second video. The single shared INSTANCE serves as a
 * one-argument function, and invoke casts its argument and hands it to buildGraph.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import az.n0_2;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DailyTorronoDay3Graph extends Lambda implements Function1 {
    public static final DailyTorronoDay3Graph INSTANCE = new DailyTorronoDay3Graph();

    DailyTorronoDay3Graph() {
        // Arity 1 matches the one GraphBuilder argument that invoke accepts.
        super(1);
    }

    public final void buildGraph(GraphBuilder $receiver) {
        nz.p_2.g($receiver, "$this$torronoGraph");
        // Five language codes (en, sv, de, es, it) each map to a subtitle file for the first
        // video.
        Map videoSubtitles = n0_2.l(TuplesKt.to("en", "https://media.example/subtitles/D03S01_en.vtt"), TuplesKt.to("sv", "https://media.example/subtitles/D03S01_sv.vtt"), TuplesKt.to("de", "https://media.example/subtitles/D03S01_de.vtt"), TuplesKt.to("es", "https://media.example/subtitles/D03S01_es.vtt"), TuplesKt.to("it", "https://media.example/subtitles/D03S01_it.vtt"));
        String videoUrl = "https://media.example/videos/D03S01.mp4";
        $receiver.addVideo(videoUrl, videoSubtitles, 51328L);
        // This action is added after the first video and before the second, and it uses
        // ContinueTransition rather than FinishTransition.
        $receiver.addAction(2131952013, 2131952012, Transition2.ContinueTransition.INSTANCE);
        // The second map uses the same five language keys, and its files point to the second
        // video.
        Map videoSubtitles2 = n0_2.l(TuplesKt.to("en", "https://media.example/subtitles/D03S02_en.vtt"), TuplesKt.to("sv", "https://media.example/subtitles/D03S02_sv.vtt"), TuplesKt.to("de", "https://media.example/subtitles/D03S02_de.vtt"), TuplesKt.to("es", "https://media.example/subtitles/D03S02_es.vtt"), TuplesKt.to("it", "https://media.example/subtitles/D03S02_it.vtt"));
        String videoUrl2 = "https://media.example/videos/D03S02.mp4";
        // The graph ends with this video, with no action added after it.
        $receiver.addVideo(videoUrl2, videoSubtitles2, 15083L);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a GraphBuilder fails this cast with ClassCastException.
        buildGraph((GraphBuilder) obj);
        return Unit.INSTANCE;
    }
}
