/*
 * Builds the trial paywall screen. Each constructor inflates paywall_trial_view into this layout
 * and then calls setup, which wires the toolbar close action, the testimonial container
 * background, a blurred background image and the start-trial button. Callers assign the two
 * nullable callbacks and call bind with a TrialPaywallModel to fill in the testimonial and price
 * texts. bind can run any number of times after construction.
 */
package com.torrono.app.payment.paywall.trial

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torrono.app.R
import com.torrono.app.image.presentation.ImageLoader
import com.torrono.app.notification.morning.screen.TestimonialBackground
import com.torrono.common.image.OverlayTransformation
import com.torrono.design.ui.toolbar.Toolbars
import jp.wasabeef.glide.transformations.BlurTransformation

class TrialPaywallView : ConstraintLayout {

    /**
     * Read only when the button is clicked, so it may be assigned after construction; while it is
     * null, a click does nothing.
     */
    var onPurchaseButtonClick: (() -> Unit)? = null
    /**
     * Invoked by the toolbar close action; while it is null, the close click has no effect.
     */
    var onScreenClose: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        ConstraintLayout.inflate(context, R.layout.paywall_trial_view, this)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ConstraintLayout.inflate(context, R.layout.paywall_trial_view, this)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ConstraintLayout.inflate(context, R.layout.paywall_trial_view, this)
        setup()
    }

    private fun setup() {
        setupToolbar()
        setupTestimonialBackground()
        setupBackgroundImage()
        setupStartTrialButton()
    }

    private fun setupTestimonialBackground() {
        findViewById<LinearLayout>(R.id.testimonialContainer).background = TestimonialBackground(context)
    }

    /**
     * Looks up each view by id on every call and overwrites its text, so rebinding with another
     * model replaces the previous values.
     */
    fun bind(model: TrialPaywallModel) {

        findViewById<TextView>(R.id.testimonialAuthor).apply {
            text = model.testimonial().author()
        }

        findViewById<TextView>(R.id.testimonialBody).apply {
            text = model.testimonial().body()
        }

        // The model's price is passed as the format argument of paywall_trial_fine_print.
        findViewById<TextView>(R.id.priceText).apply {
            text = this@TrialPaywallView.resources.getString(R.string.paywall_trial_fine_print, model.price())
        }
    }

    private fun setupToolbar() {
        Toolbars.setup(
                view = this,
                toolbarId = com.torrono.journal.R.id.toolbar,
                title = "",
                onCloseClick = { onScreenClose?.invoke() }
        )
    }

    /**
     * Loads morning_bg, applies the blur and then the overlay in the listed order, and in
     * onResourceReady assigns the result to this view's own background rather than to an image
     * view.
     */
    private fun setupBackgroundImage() {
        ImageLoader.with(this)
                .load(R.drawable.morning_bg)
                .transform(*arrayOf(BlurTransformation(5), OverlayTransformation(0.3f)))
                .error(R.color.black)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(object : com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, glideAnimation: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                        this@TrialPaywallView.background = resource
                    }
                })

    }

    private fun setupStartTrialButton() {
        findViewById<Button>(R.id.startTrialButton).apply {
            this.setOnClickListener { onPurchaseButtonClick?.invoke() }
        }
    }


}
