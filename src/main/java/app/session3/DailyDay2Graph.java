/*
 * Supplies day 2's content as a one-argument lambda: invoke casts its argument to GraphBuilder,
 * and buildGraph adds a subtitled video, an action carrying FinishTransition, then a second
 * subtitled video.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import az.n0_2;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import zy.s_2;
import kotlin.Unit;

final class DailyDay2Graph extends Lambda implements Function1 {
    public static final DailyDay2Graph INSTANCE = new DailyDay2Graph();

    DailyDay2Graph() {
        super(1);
    }

    public final void buildGraph(GraphBuilder graphBuilder) {
        p_2.g(graphBuilder, "$this$contentGraph");
        // Each video's subtitles come as five language codes, en, sv, de, es and it, paired with
        // URLs through s_2.a and gathered by n0_2.l.
        graphBuilder.addVideo("https://media.example/daily/Videos/D02S01.mp4", n0_2.l(s_2.a("en", "https://media.example/daily/Subtitles/D02S01_en.vtt"), s_2.a("sv", "https://media.example/daily/Subtitles/D02S01_sv.vtt"), s_2.a("de", "https://media.example/daily/Subtitles/D02S01_de.vtt"), s_2.a("es", "https://media.example/daily/Subtitles/D02S01_es.vtt"), s_2.a("it", "https://media.example/daily/Subtitles/D02S01_it.vtt")), 38528L);
        graphBuilder.addAction(2131951991, 2131951990, Transition2.FinishTransition.INSTANCE);
        // In call order this second video reaches the builder after the FinishTransition action,
        // and it uses the S02 video and subtitle file names.
        graphBuilder.addVideo("https://media.example/daily/Videos/D02S02.mp4", n0_2.l(s_2.a("en", "https://media.example/daily/Subtitles/D02S02_en.vtt"), s_2.a("sv", "https://media.example/daily/Subtitles/D02S02_sv.vtt"), s_2.a("de", "https://media.example/daily/Subtitles/D02S02_de.vtt"), s_2.a("es", "https://media.example/daily/Subtitles/D02S02_es.vtt"), s_2.a("it", "https://media.example/daily/Subtitles/D02S02_it.vtt")), 7040L);
    }

    @Override
    public Object invoke(Object obj) {
        buildGraph((GraphBuilder) obj);
        // Function1 needs an object result, so Unit is returned once the three builder calls are
        // done.
        return Unit.INSTANCE;
    }
}
