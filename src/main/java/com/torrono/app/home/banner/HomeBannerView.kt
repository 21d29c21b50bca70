/*
 * Displays a banner row with a title and an HTML-formatted body, filled with the tasks banner
 * strings on creation. Either setText overload can replace the body later.
 */
package com.torrono.app.home.banner

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.app.R
import app.ui.binding.TextIconRowBinding
import app.ui.extensions.layoutInflater
import app.ui.extensions.toHtmlSpanned

class HomeBannerView : ConstraintLayout {
    private val binding = TextIconRowBinding.inflate(layoutInflater, this)

    /**
     * Property initializers and init blocks run in the order they appear, so binding above is
     * already inflated when this block uses it.
     */
    init {
        setText(R.string.tasks_banner_description)
        binding.titleView.setText(R.string.tasks_banner_title)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setText(@StringRes textResId: Int) {
        binding.valueView.text = resources.getString(textResId).toHtmlSpanned()
    }

    fun setText(text: String) {
        binding.valueView.text = text.toHtmlSpanned()
    }
}
