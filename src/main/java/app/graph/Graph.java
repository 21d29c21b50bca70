package app.graph;

import app.ui.extensions.CollectionExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Immutable flow graph assembled by {@link GraphBuilder}.
 */
public final class Graph {
    private final GraphStore graph;
    private final Node start;

    public Graph(GraphStore graph, Node start) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        Intrinsics.checkNotNullParameter(start, "start");
        this.graph = graph;
        this.start = start;
    }

    public final GraphStore getGraph() {
        return graph;
    }

    public final Node getStart() {
        return start;
    }

    /**
     * Traverse nodes starting at the supplied root, or at the graph's start when bit 1 of the mask is set.
     */
    public static Iterable traverseFromDefault(Graph graph, Node start, int mask, Object unused) {
        // Bit 1 of mask marks an omitted start argument. The start that was passed in is then
        // ignored and the graph's own start is used.
        if ((mask & 1) != 0) {
            start = graph.start;
        }
        return graph.traverseFrom(start);
    }

    public final Iterable traverseFrom(Node start) {
        // Builds a new iterator on each iterator() call, so the result can be walked more than
        // once.
        return new Iterable() {
            @Override
            public Iterator iterator() {
                return new NodeIterable(getGraph(), start).iterator();
            }
        };
    }

    /**
     * Traverse options from the start vertex filtered by the provided selector.
     */
    public final Iterable traverseOptions(Node start, Function1 optionSelector) {
        // The selector is checked for null at once, before any iteration.
        Intrinsics.checkNotNullParameter(optionSelector, "optionSelector");
        return new Iterable() {
            @Override
            public Iterator iterator() {
                return new FilteredNodeIterable(getGraph(), start, optionSelector).iterator();
            }
        };
    }

    /**
     * Returns {@code true} when the step of any node vertex matches the given predicate.
     */
    public final boolean any(Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Only NodeVertex entries are tested against the predicate. OptionVertex entries never
        // match.
        return CollectionExtensionsKt.anyMatch(this.graph.getVertices(), new NodeOptionFilter(predicate));
    }

}
