/*
 * Supplies day 17's content as a one-argument lambda: invoke casts its argument to GraphBuilder,
 * buildGraph adds one subtitled video to it, and Unit is returned.
 */
package app.session3;

import app.graph.GraphBuilder;
import az.n0_2;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import zy.s_2;
import kotlin.Unit;

final class DailyDay17Graph extends Lambda implements Function1 {
    public static final DailyDay17Graph INSTANCE = new DailyDay17Graph();

    DailyDay17Graph() {
        super(1);
    }

    public final void buildGraph(GraphBuilder graphBuilder) {
        p_2.g(graphBuilder, "$this$contentGraph");
        // Five language codes, en, sv, de, es and it, are each paired with a subtitle URL through
        // s_2.a before n0_2.l gathers them for addVideo.
        graphBuilder.addVideo("https://media.example/daily/Videos/D17S01.mp4", n0_2.l(s_2.a("en", "https://media.example/daily/Subtitles/D17S01_en.vtt"), s_2.a("sv", "https://media.example/daily/Subtitles/D17S01_sv.vtt"), s_2.a("de", "https://media.example/daily/Subtitles/D17S01_de.vtt"), s_2.a("es", "https://media.example/daily/Subtitles/D17S01_es.vtt"), s_2.a("it", "https://media.example/daily/Subtitles/D17S01_it.vtt")), 49365L);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a GraphBuilder fails here with ClassCastException.
        buildGraph((GraphBuilder) obj);
        return Unit.INSTANCE;
    }
}
