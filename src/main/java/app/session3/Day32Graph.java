/*
 * Function object describing the day32 graph: a single video with subtitle URLs for en, sv, de, es
 * and it, followed by an action whose transition is Transition2.FinishTransition. It has no
 * fields, so DayCatalog.createDay32Session reuses its one INSTANCE for every build.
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

final class Day32Graph extends Lambda implements Function1 {
    public static final Day32Graph INSTANCE = new Day32Graph();

    Day32Graph() {
        super(1);
    }

    public final void configureGraph(GraphBuilder graphBuilder) {
        // Throws on a null builder before any step is added.
        Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
        graphBuilder.addVideo("https://media.example/daily/Videos/D32S01.mp4", MapsKt.mapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D32S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D32S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D32S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D32S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D32S01_it.vtt")), 31445L);
        // Added after the video, which makes this action the last step added to the builder.
        graphBuilder.addAction(2131951998, 2131951997, Transition2.FinishTransition.INSTANCE);
    }

    @Override
    public Object invoke(Object graphBuilder) {
        configureGraph((GraphBuilder) graphBuilder);
        return Unit.INSTANCE;
    }
}
