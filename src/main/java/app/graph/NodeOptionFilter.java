/*
 * Adapts a predicate over Step into a predicate over Node. Only NodeVertex instances are tested,
 * against their wrapped Step, and any other Node, such as an OptionVertex, yields false.
 */
package app.graph;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NodeOptionFilter extends Lambda implements Function1 {
    final Function1 predicate;

    public final Boolean matches(Node it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof NodeVertex && (Boolean) predicate.invoke(((NodeVertex) it).getNode());
    }

    @Override
    public Object invoke(Object o) {
        return matches((Node) o);
    }

    NodeOptionFilter(Function1 predicate) {
        super(1);
        this.predicate = predicate;
    }

}
