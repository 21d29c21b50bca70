/*
 * Supplies day 18's content as a one-argument lambda: invoke casts its argument to GraphBuilder,
 * and buildGraph adds a subtitled video and then a multiple-choice step.
 */
package app.session3;

import app.graph.GraphBuilder;
import az.n0_2;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import zy.s_2;
import kotlin.Unit;

final class DailyDay18Graph extends Lambda implements Function1 {
    public static final DailyDay18Graph INSTANCE = new DailyDay18Graph();

    DailyDay18Graph() {
        super(1);
    }

    public final void buildGraph(GraphBuilder graphBuilder) {
        p_2.g(graphBuilder, "$this$contentGraph");
        // Five language codes, en, sv, de, es and it, are each paired with a subtitle URL through
        // s_2.a before n0_2.l gathers them.
        graphBuilder.addVideo("https://media.example/daily/Videos/D18S01.mp4", n0_2.l(s_2.a("en", "https://media.example/daily/Subtitles/D18S01_en.vtt"), s_2.a("sv", "https://media.example/daily/Subtitles/D18S01_sv.vtt"), s_2.a("de", "https://media.example/daily/Subtitles/D18S01_de.vtt"), s_2.a("es", "https://media.example/daily/Subtitles/D18S01_es.vtt"), s_2.a("it", "https://media.example/daily/Subtitles/D18S01_it.vtt")), 26411L);
        // addMultiChoice gets one int value plus five more ints, packed from an Integer array by
        // az.s_2.o.
        DailyGraphSteps.addMultiChoice(graphBuilder, 2131951950, az.s_2.o(new Integer[]{2131951945, 2131951946, 2131951947, 2131951948, 2131951949}));
    }

    @Override
    public Object invoke(Object obj) {
        buildGraph((GraphBuilder) obj);
        return Unit.INSTANCE;
    }
}
