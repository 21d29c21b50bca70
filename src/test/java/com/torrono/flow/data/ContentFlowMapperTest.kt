/*
 * Parses server JSON for a content flow with ContentFlowMapper.parseGenericContent, then maps one
 * screen with mapScreen given a language and a fallback language. The test checks the resulting
 * FlowElement rows. A mapped screen is also written to a parcel through ContentScreenDataParcel
 * and read back unchanged. An unknown button style or text alignment makes mapScreen throw.
 */
package com.torrono.flow.data

import android.os.Parcel
import app.flow.parcel.ContentScreenDataParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentFlowMapperTest {

    /**
     * Wraps the given rows in a one-screen flow whose tap action is flow:next, and returns that
     * parsed screen.
     */
    private fun screen(rows: String) = ContentFlowMapper.parseGenericContent(
        """{"screens":[{"onTapActions":[{"type":"flow:next"}],"rows":[$rows]}]}"""
    ).screens[0]

    @Test
    fun serverFlowScreenIsMappedInTheUsersLanguageAndSurvivesTheBundle() {
        val model = screen(
            """{"type":"markdown","textAlign":"left","markdown":{"en":"Hello","de":"Hallo"}},
               {"type":"space","height":12},
               {"type":"input-field","id":"why","hint":{"en":"Why?"}},
               {"type":"button","style":"discrete","label":{"en":"Go"},"actions":[{"type":"app:deep-link","deepLink":"evening"}]}"""
        )

        // German is the user's language and English the fallback. The markdown has a German text
        // and uses it, while the hint and the label exist only in English and fall back to it.
        val data = ContentFlowMapper.mapScreen(model, "de", "en")

        // The textAlign string left maps to the LEFT value, and the absent expand flag comes out
        // false.
        assertEquals(FlowElement.Markdown("Hallo", FlowElement.Markdown.TextAlign.LEFT, false), data.rows[0])
        assertEquals(FlowElement.Space(false, 12, null), data.rows[1])
        assertEquals(FlowElement.InputField("why", "Why?", 1, false), data.rows[2])
        val button = data.rows[3] as FlowElement.Button
        assertEquals("Go" to FlowElement.Button.ButtonStyle.DISCRETE, button.label to button.style)
        assertEquals(FlowAction.Effect.DeepLink("evening"), button.action)

        val parcel = Parcel.obtain()
        ContentScreenDataParcel(data).writeToParcel(parcel, 0)
        // Rewinding before createFromParcel makes the read start at the first written byte.
        parcel.setDataPosition(0)
        assertEquals(data, ContentScreenDataParcel.CREATOR.createFromParcel(parcel).data)
    }

    @Test
    fun unknownStyleOrAlignmentAbortsTheScreen() {
        // Raised and middle are not values the mapper accepts, so mapping fails with
        // IllegalArgumentException rather than falling back to a default.
        val badButton = screen("""{"type":"button","style":"Raised","label":{"en":"Go"},"actions":[]}""")
        val badText = screen("""{"type":"markdown","textAlign":"middle","markdown":{"en":"x"}}""")

        assertThrows(IllegalArgumentException::class.java) { ContentFlowMapper.mapScreen(badButton, "en", "en") }
        assertThrows(IllegalArgumentException::class.java) { ContentFlowMapper.mapScreen(badText, "en", "en") }
    }
}
