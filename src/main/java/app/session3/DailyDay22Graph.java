/*
 * Supplies day 22's content as a one-argument lambda: invoke casts its argument to GraphBuilder,
 * and buildGraph adds a subtitled video followed by an action carrying FinishTransition.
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

final class DailyDay22Graph extends Lambda implements Function1 {
    public static final DailyDay22Graph INSTANCE = new DailyDay22Graph();

    DailyDay22Graph() {
        super(1);
    }

    public final void buildGraph(GraphBuilder graphBuilder) {
        p_2.g(graphBuilder, "$this$contentGraph");
        // Five language codes, en, sv, de, es and it, are each paired with a subtitle URL through
        // s_2.a before n0_2.l gathers them.
        graphBuilder.addVideo("https://media.example/daily/Videos/D22S01.mp4", n0_2.l(s_2.a("en", "https://media.example/daily/Subtitles/D22S01_en.vtt"), s_2.a("sv", "https://media.example/daily/Subtitles/D22S01_sv.vtt"), s_2.a("de", "https://media.example/daily/Subtitles/D22S01_de.vtt"), s_2.a("es", "https://media.example/daily/Subtitles/D22S01_es.vtt"), s_2.a("it", "https://media.example/daily/Subtitles/D22S01_it.vtt")), 31765L);
        graphBuilder.addAction(2131951969, 2131951968, Transition2.FinishTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        buildGraph((GraphBuilder) obj);
        // Function1 needs an object result, so Unit is returned while all effects land on the
        // builder.
        return Unit.INSTANCE;
    }
}
