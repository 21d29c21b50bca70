/*
 * Shows one day's summary in a card with 8dp corners: check, mood and step-count text, plus an
 * overflow menu whose add-integration item calls onAddIntegration. Every constructor inflates the
 * same layout, sets the corner radius and wires the menu in the same way. bind then fills the text
 * from a DaySummaryModel, and when the day has walking data the step views take the place of the
 * menu button.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.torrono.app.R
import com.torrono.app.common.presentation.extensions.onMenuItemClicked
import com.torrono.app.insights.presentation.InsightsFormatter
import com.torrono.common.util.Dimens
import com.torrono.common.util.DisplayHelper
import com.viewclick.android.listener.onClick
import kotterknife.bindView

class DaySummaryItemView : CardView {

    /**
     * These are resolved lazily on first access, so they can only be used after the constructor
     * has inflated the layout.
     */
    private val checkTextView by bindView<TextView>(R.id.checkText)
    private val moodTextView by bindView<TextView>(R.id.moodText)
    private val walkingTextView by bindView<TextView>(R.id.walkingText)
    private val walkingIcon by bindView<ImageView>(R.id.walkingIcon)
    private val menuButton by bindView<View>(R.id.menuButton)

    /**
     * While this is null, choosing the add-integration item does nothing.
     */
    var onAddIntegration: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.view_day_summary, this)
        radius = Dimens.dpToPx(8f, DisplayHelper.density(this))

        // Menu items other than action_add_integration are ignored.
        menuButton.onClick { view ->
            view.onMenuItemClicked(R.menu.menu_day_summary) { itemId ->
                when (itemId) {
                    R.id.action_add_integration -> onAddIntegration?.invoke()
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(getContext(), R.layout.view_day_summary, this)
        radius = Dimens.dpToPx(8f, DisplayHelper.density(this))

        menuButton.onClick { view ->
            view.onMenuItemClicked(R.menu.menu_day_summary) { itemId ->
                when (itemId) {
                    R.id.action_add_integration -> onAddIntegration?.invoke()
                }
            }
        }

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.view_day_summary, this)
        radius = Dimens.dpToPx(8f, DisplayHelper.density(this))

        menuButton.onClick { view ->
            view.onMenuItemClicked(R.menu.menu_day_summary) { itemId ->
                when (itemId) {
                    R.id.action_add_integration -> onAddIntegration?.invoke()
                }
            }
        }
    }

    fun bind(model: DaySummaryModel) {
        // The menu button, which offers adding an integration, is shown only for days without
        // walking data, and the step icon and text only for days with it.
        if (model.hasWalkingData()) {
            walkingTextView.visibility = View.VISIBLE
            walkingIcon.visibility = View.VISIBLE
            menuButton.visibility = View.GONE
        } else {
            walkingTextView.visibility = View.GONE
            walkingIcon.visibility = View.GONE
            menuButton.visibility = View.VISIBLE
        }

        checkTextView.text = InsightsFormatter.formatText(resources, model.checkState(), false)
        moodTextView.text = InsightsFormatter.formatText(resources, model.moodState(), false)
        // A null step count is formatted as 0, and the text is set even when the walking views are
        // hidden.
        walkingTextView.text = InsightsFormatter.formatCount(resources, model.steps() ?: 0, false)
    }
}
