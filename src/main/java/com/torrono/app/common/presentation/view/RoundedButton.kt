/*
 * Inflates a rounded button layout into this FrameLayout and exposes its label as a string
 * property. Each constructor inflates the layout before giving the button container a 2dp
 * elevation, so the lazily bound views exist before they are used.
 */
package com.torrono.app.common.presentation.view

import android.content.Context
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.common.extensions.density
import com.torrono.common.extensions.dpToPx
import kotterknife.bindView

class RoundedButton : FrameLayout {
    /**
     * Reads and writes the label view directly, so the text is never stored separately.
     */
    var text: String
        get() = labelView.text.toString()
        set(value) {
            labelView.text = value
        }

    private val labelView: TextView by bindView(app.R.id.text_label)

    private val buttonContainer: ViewGroup by bindView(`R$id`.layout_button)

    constructor(context: Context) : super(context){
        inflate(context, R.layout.view_rounded_button, this)
        // The 2dp value is converted to pixels with the screen density before it is applied.
        ViewCompat.setElevation(buttonContainer, 2f.dpToPx(density))
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.view_rounded_button, this)
        ViewCompat.setElevation(buttonContainer, 2f.dpToPx(density))
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle) {
        inflate(context, R.layout.view_rounded_button, this)
        ViewCompat.setElevation(buttonContainer, 2f.dpToPx(density))
    }
}
