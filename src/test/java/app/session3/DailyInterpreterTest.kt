/*
 * Runs the Day10 script through InterpreterStateMachine step by step, and checks how
 * FreeTextInterpreter and MultiChoiceStep turn answers into DailyAction values. Each state is read
 * by casting sessionState to the expected content type. A null sessionState marks the end of the
 * script, where the collected actions are returned.
 */
package app.session3

import app.assessment.ContentEvent
import app.assessment.DailyAction
import app.assessment.FreeTextInterpreter
import app.assessment.InterpreterOption
import app.assessment.InterpreterStateMachine
import app.assessment.MultiChoiceStep
import app.assessment.VideoContent
import app.common.FormattedStringProvider
import app.graph.GraphKt
import app.graph.Marker
import app.graph.Transition2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DailyInterpreterTest {

    /**
     * Turns any string id into "text <id>", so an assertion shows which id reached the screen.
     */
    private val strings = FormattedStringProvider { id, _ -> "text $id" }

    @Test
    fun day10ScriptRunsFromItsVideoThroughTheMessageToItsTask() {
        val machine = InterpreterStateMachine("day10", GraphKt.buildGraph(Day10Graph.INSTANCE), emptyList<Any>(), emptyList<Any>(), strings)

        // restart returns the first state, the video, and logs one ViewScreen event for screen 0.
        val video = machine.restart()
        val videoState = (video.sessionState as VideoContent.LocalVideoContent).videoState
        assertEquals("https://media.example/daily/Videos/D10S01.mp4", videoState.videoData.videoUrl)
        assertEquals(listOf(ContentEvent.ViewScreen(0, QuestionType.VIDEO)), video.loggedEvents)

        // The next state is the free-text message, with its title and hint formatted through
        // strings.
        val message = machine.nextStep()
        val screen = (message.sessionState as VideoContent.ImageContent).image
        assertEquals(AssessmentInput.FreeTextInput("text 2131951924", "text 2131951923", null), screen.screen)
        assertEquals(0, screen.currentScreenIndex)

        // The typed input must be set before nextStep. The end state carries it as a task to
        // create.
        machine.updateInput("Run")
        val end = machine.nextStep()
        assertNull(end.sessionState)
        assertEquals(listOf(DailyAction.CreateTasks(listOf("Run"))), end.actions)
    }

    @Test
    fun aFreeTextAnswerBecomesTheActionItsTransitionNames() {
        // Builds an interpreter for the given transition, sets the text, and returns whatever
        // action it builds.
        fun answer(transition: Transition2, input: String) = FreeTextInterpreter("Goals", "hint", transition).apply { setText(input) }.buildResult()

        assertEquals(DailyAction.CreateGoal("Run"), answer(Transition2.ContinueTransition, "Run"))
        // A dismiss turns the answer into journal notes with the title as a "###" heading above
        // the text.
        assertTrue((answer(Transition2.DismissTransition, "Run") as DailyAction.CreateJournalEntry).notes == "### Goals\nRun")
        // A finish transition with no text set yields no action.
        assertNull(FreeTextInterpreter("Goals", "hint", Transition2.FinishTransition).buildResult())
    }

    @Test
    fun onlyATaskSelectionMakesTasksOfTheSelectedItems() {
        val options = listOf(InterpreterOption("a", null, null, "Walk"))
        val picked = listOf(ChoiceOption("Walk", null, null, true), ChoiceOption("Read", null, null, false))

        // With a start marker and items set, only the selected item, "Walk", becomes a task.
        val tasks = MultiChoiceStep("Tasks", true, Marker.StartMarker, options).apply { setItems(picked) }
        assertEquals(DailyAction.CreateTasks(listOf("Walk")), tasks.buildResult())
        // Without a marker no action is built, even with a selected item.
        assertNull(MultiChoiceStep("Tasks", true, null, options).apply { setItems(picked) }.buildResult())
        // With a marker but no items set, no action is built either.
        assertNull(MultiChoiceStep("Tasks", true, Marker.StartMarker, options).buildResult())
    }
}
