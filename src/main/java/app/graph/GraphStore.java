package app.graph;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Container that stores vertices and edges for a branching flow graph.
 */
public final class GraphStore {

    private final HashSet vertices = new HashSet();
    /**
     * Holds one outgoing edge per vertex. A second edge from the same vertex replaces the first.
     */
    private final HashMap edges = new HashMap();

    /**
     * Returns the live set rather than a copy, so changes by the caller affect this store.
     */
    public final HashSet getVertices() {
        return this.vertices;
    }

    public final HashMap getEdges() {
        return this.edges;
    }

    /**
     * Record a vertex in the underlying graph store.
     */
    public final void addVertex(Object v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.vertices.add(v);
    }

    /**
     * Add a directed edge between vertices.
     */
    public final void addEdge(Object from, Object to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.edges.put(from, to);
    }

    /**
     * Merge the contents of another graph store into this one.
     */
    public final void merge(GraphStore other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.vertices.addAll(other.vertices);
        // Where both stores have an edge from the same vertex, the other store's edge wins.
        this.edges.putAll(other.edges);
    }

}
