/*
 * Fills a GraphBuilder with one subtitled video and then one action that carries FinishTransition.
 * The single shared INSTANCE serves as a one-argument function, and invoke casts its argument and
 * hands it to buildGraph.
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

final class DailyTorronoDay28Graph extends Lambda implements Function1 {
    public static final DailyTorronoDay28Graph INSTANCE = new DailyTorronoDay28Graph();

    DailyTorronoDay28Graph() {
        // Arity 1 matches the one GraphBuilder argument that invoke accepts.
        super(1);
    }

    public final void buildGraph(GraphBuilder $receiver) {
        nz.p_2.g($receiver, "$this$torronoGraph");
        // Five language codes (en, sv, de, es, it) each map to a subtitle file for this video.
        Map videoSubtitles = n0_2.l(TuplesKt.to("en", "https://media.example/subtitles/D28S01_en.vtt"), TuplesKt.to("sv", "https://media.example/subtitles/D28S01_sv.vtt"), TuplesKt.to("de", "https://media.example/subtitles/D28S01_de.vtt"), TuplesKt.to("es", "https://media.example/subtitles/D28S01_es.vtt"), TuplesKt.to("it", "https://media.example/subtitles/D28S01_it.vtt"));
        String videoUrl = "https://media.example/videos/D28S01.mp4";
        $receiver.addVideo(videoUrl, videoSubtitles, 42197L);
        // The action is added after the video, so the builder receives the two in that order.
        $receiver.addAction(2131951987, 2131951986, Transition2.FinishTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a GraphBuilder fails this cast with ClassCastException.
        buildGraph((GraphBuilder) obj);
        return Unit.INSTANCE;
    }
}
