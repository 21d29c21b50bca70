/*
 * Checks that pressing Done in PlanYourDayAddView's title field passes the typed text to
 * onEditDone and empties the field, while text made only of spaces is not passed on.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plan-your-day sheet's field that adds a task by its title. */
@RunWith(RobolectricTestRunner::class)
class PlanYourDayAddViewTest {

    @Test
    fun doneSubmitsATitleAndClearsTheField_butNotABlankOne() {
        val context = RuntimeEnvironment.getApplication()
        val view = PlanYourDayAddView(context, Robolectric.buildAttributeSet().build())
        val titles = mutableListOf<String>()
        view.onEditDone = { titles += it }
        val field = view.findViewById<EditText>(app.R.id.titleEditView)

        // Spaces only: Done must not call onEditDone, so the list below ends up holding just one
        // title.
        field.setText("   ")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        field.setText("Buy milk")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)

        assertEquals(listOf("Buy milk"), titles)
        // The field is empty after the accepted title, which shows the view clears it after
        // submitting.
        assertTrue(field.text.isEmpty())
    }
}
