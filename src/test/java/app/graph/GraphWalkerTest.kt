/*
 * Builds a GraphStore with an edge from a to b and walks one step from a.
 */
package app.graph

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GraphWalkerTest {

    @Test
    fun resetStartsTheWalkOverSoTheFlowsSettersActOnTheStartNode() {
        val store = GraphStore().apply { addVertex("a"); addVertex("b"); addEdge("a", "b") }
        val walker = GraphWalker(store, "a")
        assertEquals("b", walker.advance())
        assertEquals("a", walker.reset())
        assertEquals("a", walker.current)
        // After reset the walk has no earlier step, so back returns null.
        assertNull(walker.back())
    }
}
