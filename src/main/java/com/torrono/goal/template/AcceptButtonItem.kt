/*
 * Shows a single button in a Groupie list whose label comes from a string resource and whose
 * clicks go to onAcceptClick.
 */
package com.torrono.goal.template

import android.view.View
import com.torrono.goal.R
import com.xwray.groupie.viewbinding.BindableItem
import app.viewbinding.ButtonBinding

internal class AcceptButtonItem(
        var labelRes: Int = R.string.goal_template_accept_button
) : BindableItem<ButtonBinding>() {

    var onAcceptClick: () -> Unit = {}

    override fun getLayout(): Int = R.layout.goal_template_item_accept_button

    override fun initializeViewBinding(view: View): ButtonBinding {
        return ButtonBinding.bind(view)
    }

    override fun bind(binding: ButtonBinding, position: Int) {
        // Changing labelRes shows on screen only after the item is rebound, for example after
        // notifyChanged.
        binding.button.setText(labelRes)
        // The listener is set again on each bind because the item's view may be recycled from
        // another item.
        binding.button.setOnClickListener { onAcceptClick() }
    }
}
