/*
 * Checks two generated bindings. inflate with a parent returns a binding whose root is that
 * parent, and bind on a view that lacks a required child throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.torrono.app.`R$id`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The generated view bindings over the layouts they bind. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflateByTheCodesLayoutNumberBindsTheViewsUnderTheCodesIds() {
        val parent = FrameLayout(context)
        val binding = IconTitleItemBinding.inflate(LayoutInflater.from(context), parent)

        // The binding's root is the parent itself, so the layout's views sit directly inside it.
        assertSame(parent, binding.root)
        assertEquals(`R$id`.title, binding.titleText.id)
        assertEquals(`R$id`.icon, binding.iconView.id)
        binding.titleText.text = "Goals"
        // Finding the view by id through the parent returns the bound view, so the binding points
        // into the live hierarchy.
        assertSame(binding.titleText, parent.findViewById(`R$id`.title))
    }

    @Test
    fun bindOfAViewWithoutTheRequiredChildNamesTheFirstMissingId() {
        try {
            CardBinding.bind(FrameLayout(context))
            fail("bind accepted a view without its children")
        } catch (e: NullPointerException) {
            // The message ends with the missing id's resource name, card_icon, as the first
            // required child to fail.
            assertTrue(e.message, e.message!!.endsWith("id/card_icon"))
        }
    }
}
