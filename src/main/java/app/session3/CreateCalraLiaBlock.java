/*
 * Stateless shared lambda that fills a selection builder with three default options, added in this
 * order: a single option, a typed option and a dual option. createGenericGraph passes INSTANCE to
 * addBlock.
 */
package app.session3;

import app.graph.GraphBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateCalraLiaBlock extends Lambda implements Function1 {
    public static final CreateCalraLiaBlock INSTANCE = new CreateCalraLiaBlock();

    CreateCalraLiaBlock() {
        super(1);
    }

    public final void build(GraphBuilder.SelectionBuilder selectionBuilder) {
        Intrinsics.checkNotNullParameter(selectionBuilder, "$this$createCalraLia");
        GraphBuilder.SelectionBuilder.addSingleOptionDefault(selectionBuilder, null, 1, null);
        GraphBuilder.SelectionBuilder.addTypedOptionDefault(selectionBuilder, null, 1, null);
        GraphBuilder.SelectionBuilder.addDualOptionDefault(selectionBuilder, null, null, 3, null);
    }

    @Override
    public Object invoke(Object obj) {
        build((GraphBuilder.SelectionBuilder) obj);
        return Unit.INSTANCE;
    }
}
