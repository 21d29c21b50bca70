/*
 * Checks how DeepLinkParser maps the app's web links to NavigationTarget values. parse puts one
 * host in front of each path, so the table can list bare paths. The second test covers query
 * parameters, percent-encoded values, a second host under http, and links that give null.
 */
package app.deeplink

import app.flow.parcel.FlowContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Deep links: every web path of the app parses to the target DeepLinkNavigator opens. */
class DeepLinkParserTest {

    /**
     * Every path in the table goes through this https host. Links on other hosts are passed to
     * DeepLinkParser.parse directly.
     */
    private fun parse(path: String) = DeepLinkParser.parse("https://mindapp.example/$path")

    @Test
    fun everyPathParsesToItsTarget() {
        // Several paths share a target. "journal" and "statistics" both give Journal.
        // "course/en/c2" and "resources/courses/en/c5" both give Course, with language and id
        // taken from their last two segments.
        val expected = mapOf(
            "agenda" to NavigationTarget.Agenda,
            "journal" to NavigationTarget.Journal,
            "statistics" to NavigationTarget.Journal,
            "goals" to NavigationTarget.Goals,
            "resources" to NavigationTarget.ResourcesTab(null),
            "weekly-insights" to NavigationTarget.WeeklyInsights(),
            "journal/entries/create" to NavigationTarget.NewJournalEntry,
            "get-premium" to NavigationTarget.Paywall(),
            "plan-your-day" to NavigationTarget.Feed,
            "goals/create" to NavigationTarget.NewGoalGallery,
            "goal-template/en/t1" to NavigationTarget.IxdaLor("en", "t1"),
            "mood-assessments/create" to NavigationTarget.Evening,
            "life-assessments/create" to NavigationTarget.BelroDor,
            "life-assessments" to NavigationTarget.LifeWheel,
            "statistics/mood" to NavigationTarget.MoodPatterns,
            "course-category/en/c1" to NavigationTarget.CourseCategory("en", "c1"),
            "course/en/c2" to NavigationTarget.Course("en", "c2"),
            "course/en/c2/lessons/l3" to NavigationTarget.CourseLesson("en", "c2", "l3"),
            "boost/de/b4" to NavigationTarget.Boost("de", "b4"),
            "resources/courses/en/c5" to NavigationTarget.Course("en", "c5"),
        )
        // The path is the assertion message, so a failure names the link that parsed wrong.
        expected.forEach { (path, target) -> assertEquals(path, target, parse(path)) }
    }

    @Test
    fun queryParametersArePassedOn_andUnknownPathsGiveNull() {
        assertEquals(NavigationTarget.ResourcesTab("sleep"), parse("resources?tag=sleep"))
        // A trailing "&" leaves an empty parameter, and the result must still be the same tag.
        assertEquals(NavigationTarget.ResourcesTab("sleep"), parse("resources?tag=sleep&"))
        assertEquals(NavigationTarget.ConsumeToken("abc"), parse("consume?token=abc"))
        // Both query values are percent-encoded. The expected target holds the decoded url and a
        // FlowContext built from the JSON object in context.
        assertEquals(
            NavigationTarget.Flow("https://media.example/f.json", FlowContext(mapOf("day" to 2))),
            parse("flow?url=https%3A%2F%2Fmedia.example%2Ff.json&context=%7B%22day%22%3A2%7D"),
        )
        assertEquals(NavigationTarget.Journal, DeepLinkParser.parse("http://app.mindapp.example/journal"))
        // A course link with a language but no id gives null, and so does a host outside the known
        // ones.
        assertNull(parse("course/en"))
        assertNull(DeepLinkParser.parse("https://mindcoach.example/agenda"))
    }
}
