/*
 * A single-button list row for enrolling in a course: bind sets the button label and enabled state
 * from the enrolled flag and routes clicks to a callback. Callers supply the flag and the callback
 * through the two setters.
 */
package app.course.items

import android.view.View
import app.ui.binding.SingleButtonBinding
import com.torrono.app.R
import com.xwray.groupie.viewbinding.BindableItem

data class CourseEnrollItem(
    private var isEnrolled: Boolean = false,
) : BindableItem<SingleButtonBinding>() {

    /**
     * This is not a constructor property, so it takes no part in data-class equals or hashCode.
     */
    private var onEnroll: () -> Unit = {}

    override fun bind(viewBinding: SingleButtonBinding, position: Int) {
        with(viewBinding) {
            button.text = when {
                isEnrolled -> root.context.getString(R.string.course_programme_enrolled_button)
                else -> root.context.getString(R.string.course_programme_enrol_button)
            }

            button.isEnabled = !isEnrolled

            button.setOnClickListener(::handleClick)
        }
    }

    private fun handleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The flag is checked again at click time, since setEnrolled can change it after bind
        // without a rebind.
        when {
            isEnrolled -> Unit
            else -> onEnroll.invoke()
        }
    }

    override fun initializeViewBinding(view: View): SingleButtonBinding {
        return SingleButtonBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.single_button
    }

    fun setEnrolled(value: Boolean) {
        isEnrolled = value
    }

    fun setOnEnroll(action: () -> Unit) {
        onEnroll = action
    }
}
