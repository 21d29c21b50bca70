/*
 * Function object that feeds the day10 graph to a GraphBuilder: one video with a subtitle URL per
 * language code, then one action carrying Transition2.FinishTransition. It holds no fields, and
 * DayCatalog.createDay10Session hands its INSTANCE to GraphKt.buildGraph on every call.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.Transition2;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Day10Graph extends Lambda implements Function1 {
    public static final Day10Graph INSTANCE = new Day10Graph();

    Day10Graph() {
        super(1);
    }

    public final void configureGraph(GraphBuilder graphBuilder) {
        Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
        // The subtitle map here is read-only (mapOf), while the local graph classes inside
        // DayCatalog build theirs with mutableMapOf.
        graphBuilder.addVideo("https://media.example/daily/Videos/D10S01.mp4", MapsKt.mapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D10S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D10S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D10S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D10S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D10S01_it.vtt")), 22208L);
        graphBuilder.addAction(2131951924, 2131951923, Transition2.FinishTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object graphBuilder) {
        // Casting to GraphBuilder throws ClassCastException for any other argument.
        configureGraph((GraphBuilder) graphBuilder);
        return Unit.INSTANCE;
    }
}
