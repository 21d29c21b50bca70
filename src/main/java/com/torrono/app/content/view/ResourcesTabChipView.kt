/*
 * Renders one resources tab as a chip from a ResourcesTabState, with an optional icon, an optional
 * title and a rounded background. bind sets the title first, then the icon, then the colors.
 * isEnabled picks the look: a solid fill with white text and icon, or an outline only. The
 * background set in init is later cast to a LayerDrawable, and one of its layers is recolored in
 * place.
 */
package com.torrono.app.content.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.bindText
import app.screen.state.ResourcesTabState
import app.ui.binding.IconTitleItemBinding
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.ContextExtensionsKt.getColor
import app.ui.extensions.getColorCompat
import app.ui.extensions.layoutInflater
import app.ui.extensions.tint
import com.torrono.app.R
import com.torrono.app.`R$id`

class ResourcesTabChipView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    private val binding = IconTitleItemBinding.inflate(layoutInflater, this)
    /**
     * Fallback resource id used when unselectedColorResourceId is null; once resolved it only
     * colors the 1dp outline of a disabled chip.
     */
    private val defaultFillColor = R.color.chips_default_fill_color
    private val defaultTextColor = R.color.chips_text_color_default

    init {
        // applyColors casts this background to LayerDrawable and looks up the
        // chips_tab_background_select layer, so this drawable must stay a layer list containing
        // that id or binding will crash.
        setBackgroundResource(R.drawable.rounded_shape_night_for_21_days)
    }

    private fun applyColors(model: ResourcesTabState) {
        val context = context

        // Resolved color of unselectedColorResourceId, falling back to defaultFillColor.
        val fillColorInt = getColor(context, model.content.unselectedColorResourceId ?: defaultFillColor)
        // Resolved color of selectedColorResourceId; it becomes the solid fill when enabled and
        // the icon tint when disabled.
        val textColorInt = getColor(context, model.content.selectedColorResourceId ?: defaultTextColor)
        // The tint is skipped when there is no icon, because bindIcon has already hidden the icon
        // view.
        if (model.content.iconResourceId != null) {
            if (model.isEnabled) {
                binding.iconView.tint(Color.WHITE)
            } else {
                binding.iconView.tint(textColorInt)
            }
        }

        with(background as LayerDrawable) {
            // mutate() stops the recolor from reaching other drawables that share this layer's
            // constant state.
            with(findDrawableByLayerId(`R$id`.chips_tab_background_select).mutate() as GradientDrawable) {
                when {
                    model.isEnabled -> {
                        setColor(textColorInt)
                        // A zero-width stroke clears any outline left from an earlier disabled
                        // bind of the same view.
                        setStroke(0, textColorInt)
                        binding.titleText.setTextColor(Color.WHITE)
                    }
                    else -> {
                        // Clearing the fill leaves only the outline, so the view behind shows
                        // through.
                        setColor(null)
                        setStroke(1.dpToPixelSize(displayMetrics), fillColorInt)
                        resources.getColorCompat(R.color.chips_title_text_color).also { color ->
                            binding.titleText.setTextColor(color)
                        }
                    }
                }
            }
        }
    }

    private fun bindIcon(model: ResourcesTabState) {
        model.content.iconResourceId.also {
            if (it == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageResource(it)
            }
        }
    }

    private fun bindTitle(model: ResourcesTabState) {
        val text = model.content.title
        // The title is hidden when it is null, or when the tab is disabled and
        // titleVisibleWhileDisabled is false; a disabled tab with that flag set still shows its
        // title.
        if (text == null || !(model.isEnabled || model.content.titleVisibleWhileDisabled)) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.bindText(text)
        }
    }

    fun bind(model: ResourcesTabState) {
        bindTitle(model)
        bindIcon(model)
        applyColors(model)
    }
}
