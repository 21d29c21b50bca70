/*
 * Checks that ImageAttachmentView's delete button calls the onDelete handler, and that a click
 * made before any handler is set does nothing.
 */
package com.torrono.app.journal.presentation

import android.view.ContextThemeWrapper
import com.torrono.app.`R$id`
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The entry screen's attached image: its delete button hands the tap to the screen. */
@RunWith(RobolectricTestRunner::class)
class ImageAttachmentViewTest {

    @Test
    fun deleteButtonRemovesTheImageOnlyOnceAHandlerIsSet() {
        // The Material Components theme is applied through the wrapper so the view inflates under
        // it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val view = ImageAttachmentView(context, Robolectric.buildAttributeSet().build())
        var deleted = 0
        // This first click comes before onDelete is set. The final count of 1 shows that it was
        // dropped.
        view.findViewById<android.view.View>(`R$id`.deleteButton).performClick()
        view.onDelete = { deleted++ }
        view.findViewById<android.view.View>(`R$id`.deleteButton).performClick()
        assertEquals(1, deleted)
    }
}
