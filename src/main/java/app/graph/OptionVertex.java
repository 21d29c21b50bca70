/*
 * Represents one choice of a parent NodeVertex as a vertex of its own, so that each choice can
 * carry its own outgoing edge. Equality and hash combine the parent vertex and the OptionItem, so
 * the same item under the same parent always maps to the same key.
 */
package app.graph;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionVertex extends Node {

    private final NodeVertex nodeVertex;
    private final OptionItem item;

    public OptionVertex(NodeVertex nodeVertex, OptionItem item) {
        super();
        Intrinsics.checkNotNullParameter(nodeVertex, "nodeVertex");
        Intrinsics.checkNotNullParameter(item, "item");
        this.nodeVertex = nodeVertex;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptionVertex)) {
            return false;
        } else {
            OptionVertex that = (OptionVertex) other;
            // The parent is compared with its own equals, so the same parent instance always
            // passes this check.
            if (!Intrinsics.areEqual(this.nodeVertex, that.nodeVertex)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.item, that.item);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both parts with multiplier 31, matching the two fields compared in equals.
        return this.nodeVertex.hashCode() * 31 + this.item.hashCode();
    }

    @Override
    public String toString() {
        return "OptionVertex(nodeVertex=" + this.nodeVertex + ", item=" + this.item + ")";
    }

}
