/*
 * Kotlin function object that configures a GraphBuilder.SelectionBuilder with one single option,
 * an icon resource id and a default typed option. Its stateless INSTANCE is what the day0 graph in
 * DayCatalog passes to addBlock.
 */
package app.session3;

import app.graph.GraphBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CalraLiaSetup extends Lambda implements Function1 {
    public static final CalraLiaSetup INSTANCE = new CalraLiaSetup();

    CalraLiaSetup() {
        super(1);
    }

    public final void configureCalraLia(GraphBuilder.SelectionBuilder selectionBuilder) {
        // Throws on a null builder before any option is set.
        Intrinsics.checkNotNullParameter(selectionBuilder, "$this$createCalraLia");
        selectionBuilder.addSingleOption(2131951920);
        selectionBuilder.setIconResourceId(2131951921);
        GraphBuilder.SelectionBuilder.addTypedOptionDefault(selectionBuilder, null, 1, null);
    }

    @Override
    public Object invoke(Object selectionBuilder) {
        configureCalraLia((GraphBuilder.SelectionBuilder) selectionBuilder);
        return Unit.INSTANCE;
    }
}
