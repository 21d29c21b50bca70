/*
 * Walks a GraphStore one edge at a time from a start vertex. A history list of visited vertices
 * lets back() return to them in reverse order, and reset() starts the walk over.
 */
package app.graph;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GraphWalker {

    private final GraphStore graph;
    private final Object start;
    private final List history;
    private Object current;

    public GraphWalker(GraphStore graph, Object start) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        Intrinsics.checkNotNullParameter(start, "start");
        this.graph = graph;
        this.start = start;
        current = start;
        history = new ArrayList();
    }

    public final Object getCurrent() {
        return current;
    }

    /**
     * The current vertex is pushed even when it has no outgoing edge. In that case current stays
     * put and null is returned, yet a later back() still pops it: at a dead end A, advance gives
     * null, history holds A, and back gives A.
     */
    public final Object advance() {
        history.add(current);
        Object next = graph.getEdges().get(current);
        if (next != null) {
            current = next;
        }
        return next;
    }

    public final Object back() {
        if (history.isEmpty()) {
            return (Object) null;
        }
        List list = history;
        // Removing the last entry makes repeated back calls retrace advance calls in reverse; back
        // returns null once the history is empty.
        current = list.remove(CollectionsKt.getLastIndex(list));
        return current;
    }

    public final Object reset() {
        // The history is cleared and the walk starts over at the start vertex.
        history.clear();
        current = start;
        return start;
    }

}
