/*
 * A chip bound to a ResourcesTabState. bind sets title visibility and text, then the icon, then
 * the colors. A selected chip is filled with the tab color and shows a white title and icon. An
 * unselected chip has no fill, a 1 dp stroke in the border color, a hint-colored title and an icon
 * tinted with the tab color. Colors are set on the chip_bg layer of the ripple background.
 */
package com.torrono.content.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrono.content.R

import databinding.ResourcesTabChipViewBinding

import model.ResourcesTabState

import text.applyText

import util.applyTint
import util.dpToPx
import util.getColorCompat
import util.layoutInflater
import util.resolveColor
import util.viewContext

class ResourcesTabChipView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {
    private val binding = ResourcesTabChipViewBinding.inflate(layoutInflater, this)

    init {
        // applyColors casts this background to a LayerDrawable that holds a GradientDrawable layer
        // with id chip_bg. A drawable without that layer makes bind throw.
        setBackgroundResource(R.drawable.resources_chip_ripple)
    }

    private fun applyColors(model: ResourcesTabState) {
        // Null color ids fall back to R.color.divider and R.color.primary.
        val strokeColor = getColorCompat(context, model.tab.borderColor ?: R.color.divider)
        val fillColor = getColorCompat(context, model.tab.color ?: R.color.primary)
        if (model.tab.icon != null) {
            if (model.isSelected) {
                binding.icon.applyTint(Color.WHITE)
            } else {
                binding.icon.applyTint(fillColor)
            }
        }

        // mutate() gives this chip its own drawable state, so color changes do not leak to other
        // views that share the resource.
        val background: GradientDrawable = (this.background as LayerDrawable)
                .findDrawableByLayerId(R.id.chip_bg)
                .mutate() as GradientDrawable

        if (model.isSelected) {
            background.setColor(fillColor)
            // A zero-width stroke removes the border that the unselected state adds.
            background.setStroke(0, fillColor)
            binding.title.setTextColor(Color.WHITE)
        } else {
            // The cast chooses the ColorStateList overload. Null clears the fill, so only the
            // stroke shows.
            background.setColor(null as ColorStateList?)
            background.setStroke(dpToPx(1, viewContext), strokeColor)

            binding.title.setTextColor(
                    resources.resolveColor(R.color.textColorHintLight)
            )
        }
    }

    private fun applyIcon(model: ResourcesTabState) {
        if (model.tab.icon == null) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(model.tab.icon!!)
        }
    }

    private fun applyTitle(model: ResourcesTabState) {
        // An unselected tab whose alwaysShowTitle is false shows only its icon, and a tab with a
        // null title never shows a title.
        if (model.tab.title == null || (!model.isSelected && !model.tab.alwaysShowTitle)) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.applyText(model.tab.title)
        }
    }

    fun bind(model: ResourcesTabState) {
        applyTitle(model)
        applyIcon(model)
        applyColors(model)
    }
}
