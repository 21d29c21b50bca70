/*
 * A section header with a title and a separator line. Callers show or hide each part through
 * boolean properties. Setters use GONE, so hidden parts take no layout space. Getters report true
 * only for VISIBLE, so a view set INVISIBLE elsewhere would read as false.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.torrono.app.R
import com.torrono.app.`R$id`

class PlanYourDayParentView(context: Context, attributes: AttributeSet) :
    RelativeLayout(context, attributes) {
    private val titleView: TextView by lazy { findViewById<TextView>(`R$id`.titleView) }
    private val separatorView: View by lazy { findViewById<View>(app.R.id.separatorView) }

    /**
     * Only sets the text; whether it shows depends on titleVisible.
     */
    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var separatorVisible: Boolean
        get() = separatorView.visibility == VISIBLE
        set(value) {
            separatorView.visibility = if (value) VISIBLE else GONE
        }

    var titleVisible: Boolean
        get() = titleView.visibility == VISIBLE
        set(value) {
            titleView.visibility = if (value) VISIBLE else GONE
        }

    init {
        View.inflate(context, R.layout.plan_your_day_parent_view, this)
    }
}
