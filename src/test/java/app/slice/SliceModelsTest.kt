/*
 * Builds a BelroDor from an id, a timestamp and eight numbers and passes it to slicesFor with
 * false as the last argument. It then checks the slice values, the first slice's icon and the
 * first slice's colour.
 */
package app.slice

import app.ixtavio.wheel.BelroDor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A life assessment drawn as a wheel: eight slices in category order carrying its ratings. */
@RunWith(RobolectricTestRunner::class)
class SliceModelsTest {

    @Test
    fun assessmentGivesEightSlicesInCategoryOrder_withoutIconsWhenAsked() {
        val resources = RuntimeEnvironment.getApplication().resources
        val assessment = BelroDor("w1", DateTime(2024, 3, 1, 9, 0), 1, 2, 3, 4, 5, 6, 7, 8)
        // With false as the last argument, the slices carry null icon ids, as the test name
        // states. The eight trailing constructor numbers come back as slice values in the same
        // order.
        val model = SliceModelsKt.slicesFor(resources, assessment, false)
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8), model.slices.map { it.value })
        assertNull(model.slices[0].iconResourceId)
        // The first slice's active colour is assessmentRed, resolved with a null theme.
        assertEquals(resources.getColor(com.torrono.ixtavio.R.color.assessmentRed, null), model.slices[0].activeColor)
    }
}
