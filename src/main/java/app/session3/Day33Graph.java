/*
 * Function object for the day33 graph, which is one video with five language subtitle tracks and
 * nothing else. Unlike Day10Graph and Day32Graph, it adds no action or transition.
 * DayCatalog.createDay33Session reuses its stateless INSTANCE.
 */
package app.session3;

import app.graph.GraphBuilder;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Day33Graph extends Lambda implements Function1 {
    public static final Day33Graph INSTANCE = new Day33Graph();

    Day33Graph() {
        super(1);
    }

    public final void configureGraph(GraphBuilder graphBuilder) {
        Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
        // This is the only call on the builder, so this video is both the first and the last step.
        graphBuilder.addVideo("https://media.example/daily/Videos/D33S01.mp4", MapsKt.mapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D33S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D33S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D33S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D33S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D33S01_it.vtt")), 38955L);
    }

    @Override
    public Object invoke(Object graphBuilder) {
        // Throws ClassCastException for a non-GraphBuilder argument.
        configureGraph((GraphBuilder) graphBuilder);
        return Unit.INSTANCE;
    }
}
