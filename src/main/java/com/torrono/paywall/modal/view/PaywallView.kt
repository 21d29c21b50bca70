/*
 * A card view that shows a paywall made of a page slider, up to three purchasable offer slots and
 * an optional trial banner. Callers set onBuyOffer, onClose and onPageChange, then call bindModel.
 * bindModel starts a staggered slide-in transition, passes the pages and current index to the
 * slider, fills each slot by position and shows or hides the trial banner. Page-change callbacks
 * are stored on the slider, not here.
 */
package com.torrono.paywall.modal.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.e.a.a.c_2
import com.torrono.common.util.Dimens
import com.torrono.common.util.DisplayHelper
import com.torrono.paywall.R
import com.torrono.paywall.modal.model.PaywallModel
import com.torrono.paywall.modal.model.PaywallOffer
import com.transitionseverywhere.Slide
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import kotterknife.bindView

class PaywallView : CardView {
    var onBuyOffer: ((PaywallOffer) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    /**
     * Holds no value of its own, so reads and writes go straight to the slider's callback.
     */
    var onPageChange: ((index: Int) -> Unit)?
        get() = slider.onPageChange
        set(value) {
            slider.onPageChange = value
        }

    private val leftOfferView: ViewGroup by bindView(R.id.paywall_offer_left)
    private val middleOfferView: ViewGroup by bindView(R.id.paywall_offer_middle)
    private val rightOfferView: ViewGroup by bindView(R.id.paywall_offer_right)
    private val slider: PaywallInfoSliderView by bindView(R.id.paywall_slider)
    private val closeButton: View by bindView(R.id.button_close)
    private val trialHighlightView: View by bindView(R.id.trial_highlight)
    private val trialTitleView: TextView by bindView(R.id.trial_title)

    init {
        // The layout must be inflated before any bindView property is read, such as closeButton
        // below.
        inflate(context, R.layout.view_paywall_modal, this)
        radius = Dimens.dp(8f, DisplayHelper.display(this))
        elevation = Dimens.dp(24f, DisplayHelper.display(this))
        preventCornerOverlap = false
        closeButton.setOnClickListener { onClose?.invoke() }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindModel(model: PaywallModel) {
        // This is started before any view changes so the transition can animate the slot content
        // and visibility changes made below.
        TransitionManager.beginDelayedTransition(this, createTransition())

        slider.also {
            it.setPages(model.pages)
            it.setCurrentIndex(model.currentIndex)
        }

        bindOffers(model.offers)

        // Zero hides the banner, and any other value shows it with the day count formatted into
        // the string.
        if (model.trialDays == 0) {
            trialHighlightView.visibility = View.GONE
        } else {
            trialHighlightView.visibility = View.VISIBLE
            trialTitleView.text = resources.getString(R.string.paywall_trial_banner_title, model.trialDays)
        }
    }

    private fun bindOffers(offers: List<PaywallOffer>) {
        // Offers map to slots by position, and getOrNull gives null where the list is short. For
        // example, two offers fill left and middle and leave right hidden, and any offer after the
        // third is ignored.
        val left = offers.getOrNull(0)
        val middle = offers.getOrNull(1)
        val right = offers.getOrNull(2)

        bindOffer(left, leftOfferView)
        bindOffer(middle, middleOfferView)
        bindOffer(right, rightOfferView)
    }

    private fun bindOffer(offer: PaywallOffer?, container: ViewGroup) {
        if (offer == null) {
            // INVISIBLE keeps the slot's space so the other slots do not shift. The slot's
            // previous child and click listener stay attached.
            container.visibility = View.INVISIBLE
        } else {
            val offerView = if (offer.isHighlighted) HighlightedOfferView(context).apply { bind(offer) } else OfferView(context).apply { bind(offer) }
            offerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // Old children are cleared so a slot holds only one offer view across repeated binds.
            container.removeAllViews()
            container.addView(offerView)
            // The listener captures this offer and replaces any listener set by an earlier bind.
            container.setOnClickListener { onBuyOffer?.invoke(offer) }
            container.visibility = View.VISIBLE
        }
    }

    // Slides the offers in from the bottom, each one starting a bit later than the previous.
    private fun createTransition(): Transition {
        val set = TransitionSet()
        listOf(leftOfferView, middleOfferView, rightOfferView).forEachIndexed { index, view ->
            set.addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(view)
                setDuration(600L)
                setInterpolator(c_2())
                // The delays are 0, 150 and 300 ms for left, middle and right, so the right slot
                // finishes at 900 ms.
                setStartDelay(index * 150L)
            })
        }
        return set
    }
}
