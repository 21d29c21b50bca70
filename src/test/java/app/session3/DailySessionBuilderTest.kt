/*
 * Builds daily session data with DailyTorronoGraphBuilder for a generic or initial context and
 * walks the reflection graph from its start. Each test checks the steps it finds, the options of
 * those steps and the premium day it carries.
 */
package app.session3

import app.graph.Graph
import app.graph.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.random.Random

class DailySessionBuilderTest {

    /**
     * Every flag is fixed and Random(7) is seeded, so the same session is built on each run; only
     * the mode and the premium day id change.
     */
    private fun context(mode: SessionMode, premiumId: String?) = DailyTorronoContext(
        mode, Phase.BEGINNING, TimeOfDay.DAY, false, false, true, premiumId, false, emptyList<Any>(), false, false, Random(7),
    )

    @Suppress("UNCHECKED_CAST")
    private fun walk(graph: Graph) = graph.traverseFrom(graph.start).toList() as List<Step>

    @Test
    fun genericSessionOpensWithTheMoodBlockAndCarriesTheCatalogDay() {
        val session = DailyTorronoGraphBuilder.buildSessionData(context(SessionMode.GENERIC, "day10"))

        // A known catalog day is carried as premiumSession, and the session takes its description.
        assertEquals("day10", session.premiumSession!!.id)
        assertEquals(session.premiumSession!!.description, session.description)
        val steps = walk(session.reflection)
        assertTrue(steps.first() is Step.CalraLiaStep)
        val suggestions = steps.filterIsInstance<Step.MultiChoiceStep>().single()
        assertEquals(4, suggestions.options.size)
    }

    @Test
    fun initialSessionAsksTheSurveyWithTheCatchAllAnswerLast() {
        // The initial mode's reflection is a single choice question with nine options, ending with
        // "other".
        val steps = walk(DailyTorronoGraphBuilder.buildSessionData(context(SessionMode.INITIAL, null)).reflection)

        val question = steps.single() as Step.SingleChoiceStep
        assertEquals(9, question.options.size)
        assertEquals("other", question.options.last().id)
    }

    @Test
    fun unknownDayFallsBackToNoPremiumSession() {
        val session = DailyTorronoGraphBuilder.buildSessionData(context(SessionMode.GENERIC, "day99"))

        // An id not in the catalog gives no premium session and a fixed default description.
        assertNull(session.premiumSession)
        assertEquals(2131952034, session.description)
    }
}
