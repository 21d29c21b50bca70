/*
 * Binds a goal description into a text view, shows a hint when the description is blank and
 * forwards clicks to onClick.
 */
package app.goal6

import android.view.View
import app.R
import app.ui.binding.LabelTextBinding
import com.xwray.groupie.viewbinding.BindableItem as a_2

data class GoalDescriptionItem(var description: String? = null) : a_2<LabelTextBinding>() {

    /**
     * Not a constructor property, so data-class equals and copy ignore it; it is read at click
     * time, so setting it after binding still takes effect.
     */
    var onClick: (() -> Unit)? = null

    override fun x(binding: LabelTextBinding, position: Int) {
        binding.text.setText(description)
        if (description.isNullOrBlank()) {
            binding.text.hint = binding.root.context.resources.getString(R.string.goal_description_hint)
        } else {
            binding.text.hint = null
        }

        binding.text.setOnClickListener { onClick?.invoke() }
    }

    override fun C(view: View): LabelTextBinding = LabelTextBinding.bind(view)

    override fun k(): Int = R.layout.label_text
}
