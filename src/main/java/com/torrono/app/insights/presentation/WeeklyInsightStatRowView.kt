/*
 * Shows one weekly summary statistic as a row. bind copies a WeeklySummaryStatModel into the
 * inflated views and hides the subtitle, delta text and delta icon whenever their model fields are
 * null, so one row can be rebound with different models.
 */
package com.torrono.app.insights.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListItemStatsBinding
import app.ui.extensions.getColor
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.ui.extensions.tint
import app.insights.WeeklySummaryStatModel

class WeeklyInsightStatRowView constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    
    private val binding = ListItemStatsBinding.inflate(layoutInflater(this), this)
    
    fun bind(model: WeeklySummaryStatModel) {
        binding.value.text = model.text
        
        if (model.subText == null) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = model.subText
        }
        
        binding.icon.setImageResource(model.iconResourceId)
        
        // Delta text and icon are shown or hidden together before the run block, so a rebind with
        // a null delta also hides values left over from an earlier bind.
        binding.deltaText.visibility = when (model.delta != null) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        
        binding.deltaIcon.visibility = when (model.delta != null) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        
        model.delta?.run {
            // On the right-hand side, color is the delta's resource id. From here on, color is the
            // resolved color int used for both the icon tint and the text.
            val color = context.getColor(color)
            
            binding.deltaText.text = value
            binding.deltaIcon.setImageResource(iconResourceId)
            binding.deltaIcon.tint(color)
            
            binding.deltaText.setTextColor(color)
        }
    }
    
}
