package app.graph

class NodeIterable(private val graph: GraphStore, private val start: Node?) : Iterable<Step> {
    override fun iterator(): Iterator<Step> {
        return NodeIterator(graph, start)
    }
}

// Walks the graph by following the single outgoing edge of each vertex.
private class NodeIterator(private val graph: GraphStore, start: Node?) : Iterator<Step> {
    private var current: NodeVertex? = start as NodeVertex?

    override fun hasNext(): Boolean = current != null

    override fun next(): Step {
        // Calling next() after hasNext() returns false throws NullPointerException.
        val n = current!!
        // A missing edge, or one whose target is not a NodeVertex, ends the walk after this step.
        current = graph.edges[n] as? NodeVertex
        return n.node
    }
}
