/*
 * Shows a nullable description string as one Groupie list row. It is redrawn from the mutable
 * description field whenever the item is bound.
 */
package com.torrono.goal.template

import android.view.View
import com.torrono.goal.R
import com.xwray.groupie.viewbinding.BindableItem
import app.viewbinding.DescriptionBinding

internal data class DescriptionItem(
        var description: String? = null
) : BindableItem<DescriptionBinding>() {

    override fun getLayout(): Int = R.layout.goal_template_item_description

    override fun initializeViewBinding(view: View): DescriptionBinding {
        return DescriptionBinding.bind(view)
    }

    override fun bind(binding: DescriptionBinding, position: Int) {
        // A null description is shown as empty text.
        binding.description.text = description
    }
}
