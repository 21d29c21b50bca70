/*
 * Supplies day 34's content as a stateless Function1 that fills a GraphBuilder with one video
 * followed by a multiple-choice step added through DailyGraphSteps. Unlike the other days, the
 * class uses raw Lambda and Function1 types, so invoke takes Object and casts it before calling
 * buildGraph.
 */
package app.session3;

import app.graph.GraphBuilder;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Graph content of day 34: video followed by a multiple-choice question.
final class Day34Content extends Lambda implements Function1 {

    public static final Day34Content INSTANCE = new Day34Content();

    Day34Content() {
        super(1);
    }

    public final void buildGraph(GraphBuilder torronoGraph) {
        torronoGraph.addVideo("https://media.example/daily/Videos/D34S01.mp4", az.n0_2.l(TuplesKt.to("en", "https://media.example/daily/Subtitles/D34S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D34S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D34S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D34S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D34S01_it.vtt")), 39595L);
        // DailyGraphSteps.addMultiChoice receives the builder, one id, and four further ids
        // wrapped by az.s_2.o; it runs after the video, so the question follows it.
        DailyGraphSteps.addMultiChoice(torronoGraph, 2131952005, az.s_2.o(Integer.valueOf(2131952001), Integer.valueOf(2131952002), Integer.valueOf(2131952003), Integer.valueOf(2131952004)));
    }

    @Override
    public Object invoke(Object torronoGraph) {
        // Raw types move the type check to this cast, so a non-GraphBuilder argument fails with
        // ClassCastException.
        buildGraph((GraphBuilder) torronoGraph);
        return Unit.INSTANCE;
    }
}
