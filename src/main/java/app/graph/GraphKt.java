/*
 * Builds a Graph in one call by running init on a fresh GraphBuilder and building it, so an init
 * that adds no node throws IllegalStateException.
 */
package app.graph;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class GraphKt {

    public static Graph buildGraph(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        GraphBuilder builder = new GraphBuilder();
        init.invoke(builder);
        return builder.build();
    }

}
