/*
 * Checks graphs built with GraphKt.buildGraph: the Day10 script and a small graph built by hand
 * with GraphBuilder. The Day10 test walks the steps from the start. The hand-built test picks an
 * option at the choice step and reads the class names of the steps visited. Step counts are taken
 * with InterpreterStepsKt, and building an empty graph must fail.
 */
package app.session3

import app.assessment.InterpreterStepsKt
import app.common.TextOrResId
import app.graph.Graph
import app.graph.GraphBuilder
import app.graph.GraphKt
import app.graph.Step
import app.graph.Transition2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DayScriptGraphTest {

    @Suppress("UNCHECKED_CAST")
    private fun walk(graph: Graph) = graph.traverseFrom(graph.start).toList() as List<Step>

    @Test
    fun day10ScriptWalksFromItsVideoToTheFinishingMessage() {
        val graph = GraphKt.buildGraph(Day10Graph.INSTANCE)

        val steps = walk(graph)

        // Day10 has two steps: a video, then a free-text message.
        assertEquals(2, steps.size)
        val video = (steps[0] as Step.VideoStep).videoData
        assertEquals("https://media.example/daily/Videos/D10S01.mp4", video.videoUrl)
        // Subtitles exist for five languages, keyed by language code.
        assertEquals(setOf("en", "sv", "de", "es", "it"), video.subtitleUrls.keys)
        val message = steps[1] as Step.FreeTextStep
        assertEquals(TextOrResId.ResId(2131951924), message.title)
        assertEquals(Transition2.FinishTransition, message.action)
        // The message ends the script: its action is the finish transition and the finish
        // predicate holds for it.
        assertTrue(FinishTransitionPredicate.INSTANCE.invoke(message) as Boolean)
        // countStepsUntilDefault counts 2 steps for the Day10 graph.
        assertEquals(2, InterpreterStepsKt.countStepsUntilDefault(graph, null, null, 3, null))
    }

    @Test
    fun aChoiceBranchesByThePickedOptionAndAnOptionWithoutBranchJoinsTheNextNode() {
        // One option group with two branches: "a" holds a video, "b" has no content of its own.
        // The graph then finishes.
        val graph = GraphKt.buildGraph { b ->
            (b as GraphBuilder).addOptionGroup(1, null) { branches ->
                branches as GraphBuilder.BranchBuilder
                branches.addBranch("a", null, "A", null, null) { (it as GraphBuilder).addVideo("v.mp4", emptyMap<String, String>(), 1L) }
                branches.addBranch("b", null, "B", null, null, null)
            }
            b.finish()
        }

        // At the choice step the selector returns the option with the given id, and the visited
        // steps are mapped to their class names.
        fun pick(id: String) = graph.traverseOptions(graph.start) { step ->
            (step as Step.SingleChoiceStep).options.first { it.id == id }
        }.map { it!!::class.java.simpleName }

        assertEquals(listOf("SingleChoiceStep", "VideoStep"), pick("a"))
        // Option "b" has no branch content, so it goes straight to the node after the group, the
        // end step.
        assertEquals(listOf("SingleChoiceStep", "EndStep"), pick("b"))
        // The count follows the first option and leaves out the step that matches.
        assertEquals(1, InterpreterStepsKt.countStepsUntil(graph, graph.start) { it is Step.VideoStep })
    }

    @Test
    fun aGraphWithoutNodesIsRejected() {
        // An empty builder fails with IllegalStateException and this exact message.
        val error = assertThrows(IllegalStateException::class.java) { GraphKt.buildGraph { } }
        assertEquals("Graph must contain at least one node", error.message)
    }
}
