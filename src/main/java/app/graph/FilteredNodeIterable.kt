/*
 * Iterates graph steps from a start vertex, choosing the next vertex by the picked option at
 * single-choice steps and by the plain outgoing edge elsewhere.
 */
package app.graph

class FilteredNodeIterable(
    private val graph: GraphStore,
    private val start: Node?,
    private val optionSelector: (Step) -> OptionItem,
) : Iterable<Step> {
    override fun iterator(): Iterator<Step> {
        return FilteredNodeIterator(graph, start, optionSelector)
    }
}

// Like NodeIterator, but single-choice steps branch on the option picked by optionSelector.
private class FilteredNodeIterator(
    private val graph: GraphStore,
    start: Node?,
    private val optionSelector: (Step) -> OptionItem,
) : Iterator<Step> {
    /**
     * A non-null start that is not a NodeVertex throws here, at construction.
     */
    private var current: NodeVertex? = start as NodeVertex?

    override fun hasNext(): Boolean = current != null

    override fun next(): Step {
        val n = current!!
        current = n.node.let { startNode ->
            if (startNode is Step.SingleChoiceStep) {
                // A missing target, or one that is not a NodeVertex, sets current to null and ends
                // the iteration.
                graph.edges[OptionVertex(n, optionSelector(startNode))] as? NodeVertex
            } else {
                graph.edges[n] as? NodeVertex
            }
        }
        return n.node
    }
}
