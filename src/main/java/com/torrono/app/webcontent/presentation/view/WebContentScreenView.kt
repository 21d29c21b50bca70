/*
 * A screen that inflates a layout holding a PromotionWebView, a toolbar with a close icon and a
 * progress bar. SKU taps from the web view and toolbar navigation taps go to two nullable
 * callbacks that the owner assigns. A call to load sends the URL and element settings to the web
 * view, then applies the screen background and close-button colors. The progress bar is shown and
 * hidden only through explicit calls.
 */
package com.torrono.app.webcontent.presentation.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.torrono.app.R

class WebContentScreenView : RelativeLayout {

    var onSkuClick: ((String) -> Unit)? = null
    var onNavigationClick: (() -> Unit)? = null

    private val webView: PromotionWebView

    private val toolbar: Toolbar
    private val progressView: ProgressBar

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        RelativeLayout.inflate(context, R.layout.web_content_screen_view, this)

        webView = findViewById<PromotionWebView>(R.id.web_view)
            .also {
                // The wrapper reads onSkuClick at tap time, so the callback can be assigned after
                // construction. While it is null, taps are dropped.
                it.onSkuClick = { sku ->
                    onSkuClick?.invoke(sku)
                }
            }
        toolbar = findViewById<Toolbar>(R.id.toolbar)
            .also {
                // The icon must be set here before setCloseButtonColor can tint it. If
                // navigationIcon is null, the safe call skips the tint.
                it.setNavigationIcon(R.drawable.ic_close_button)
                it.setNavigationOnClickListener {
                    onNavigationClick?.invoke()
                }
            }
        progressView = findViewById(R.id.progress)
    }

    private fun setCloseButtonColor(color: Int) {
        // SRC_ATOP keeps the icon's shape and alpha but replaces its pixels with the given color.
        toolbar.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setScreenBackgroundColor(color: Int) {
        setBackgroundColor(color)
        // The web view gets the same color so that areas not covered by page content match the
        // surrounding screen.
        webView.setBackgroundColor(color)
    }

    fun load(data: WebContentScreenData) {
        webView.load(
            data.url,
            data.controlledElements,
            data.elementsEnabled
        )

        setScreenBackgroundColor(data.background)
        setCloseButtonColor(data.closeButtonColor)
    }

    fun showProgressView() {
        progressView.visibility = View.VISIBLE
    }

    fun hideProgressView() {
        // GONE also drops the bar from the RelativeLayout's measurement, unlike INVISIBLE.
        progressView.visibility = View.GONE
    }
}
