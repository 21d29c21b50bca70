/*
 * Wraps a single Step as a vertex of the flow graph and rejects a null step. OptionVertex
 * instances refer back to it as the owner of the options they represent.
 */
package app.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NodeVertex extends Node {

    private final Step node;

    public NodeVertex(Step node) {
        super();
        Intrinsics.checkNotNullParameter(node, "node");
        this.node = node;
    }

    public final Step getNode() {
        return this.node;
    }

    @Override
    public String toString() {
        return "NodeVertex(node = " + this.node + ")";
    }

}
