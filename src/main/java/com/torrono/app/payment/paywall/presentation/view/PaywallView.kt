/*
 * Renders the paywall modal: an info slider of pages, up to three offer slots and an optional
 * trial banner, and forwards close, buy and page-change events through callbacks. bind applies a
 * whole PaywallModel inside one delayed transition, so the offer slots slide in from the bottom
 * one after another. Each offer becomes an OfferModel, with lifetime offers showing their full
 * price and subscriptions a per-month price, and is then placed as a fresh child view inside its
 * slot.
 */
package com.torrono.app.payment.paywall.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.torrono.app.R
import com.torrono.app.payment.common.domain.model.BillingPeriod
import com.torrono.app.payment.common.domain.model.Price
import com.torrono.app.payment.common.domain.model.SubscriptionPeriod
import com.torrono.app.payment.paywall.domain.model.PaywallOffer
import com.torrono.app.payment.paywall.presentation.model.OfferModel
import com.torrono.app.payment.paywall.presentation.model.PaywallModel
import com.torrono.app.payment.paywall.presentation.model.PaywallPage
import com.torrono.app.payment.paywall.presentation.model.PriceFormatter
import com.transitionseverywhere.Slide
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import kotterknife.bindView

class PaywallView : RelativeLayout {

    var onClose: (() -> Unit)? = null
    /**
     * Receives the offer whose slot was tapped; bindOfferView sets a listener for this on each
     * slot.
     */
    var onBuyOffer: ((PaywallOffer) -> Unit)? = null
    private val closeButton: View by bindView(R.id.button_close)
    private val leftOfferView: ViewGroup by bindView(R.id.paywall_offer_left)
    private val middleOfferView: ViewGroup by bindView(R.id.paywall_offer_middle)
    private val rightOfferView: ViewGroup by bindView(R.id.paywall_offer_right)
    private val slider: PaywallInfoSliderView by bindView(R.id.paywall_slider)

    private val trialHighlightView: View by bindView(R.id.trial_highlight)
    private val trialTitleView: TextView by bindView(R.id.trial_title)

    private val priceFormatter = PriceFormatter()

    constructor(context: Context) : super(context) {
        // The layout must be inflated before closeButton is read, since bindView looks it up on
        // first access.
        inflate(context, R.layout.view_paywall_modal, this)
        closeButton.setOnClickListener { onClose?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_paywall_modal, this)
        closeButton.setOnClickListener { onClose?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_paywall_modal, this)
        closeButton.setOnClickListener { onClose?.invoke() }
    }

    /**
     * Passes straight through to the slider and holds no state of its own.
     */
    var onPageChange: ((Int) -> Unit)?
        get() = slider.onPageChange
        set(value) {
            slider.onPageChange = value
        }

    fun bind(model: PaywallModel) {
        val transition = createTransition()
        // The transition records the current state and animates the changes made by the calls
        // below.
        TransitionManager.beginDelayedTransition(this, transition)
        setPages(model.pages)
        bindOffers(model.offers)
        // This runs after setPages so the requested index already exists in the adapter.
        slider.setCurrentPage(model.currentPage)
        // Zero trial days hides the banner; any other count, such as 7, is filled into the banner
        // title string.
        if (model.trialDays == 0) {
            trialHighlightView.visibility = View.GONE
        } else {
            trialHighlightView.visibility = View.VISIBLE
            trialTitleView.text = resources.getString(R.string.paywall_trial_banner_title, model.trialDays)
        }

    }

    fun setPages(pages: List<PaywallPage>) {
        slider.setPages(pages)
    }

    private fun bindOfferView(offer: PaywallOffer?, offerView: ViewGroup) {
        // INVISIBLE rather than GONE keeps the empty slot's space, so the other slots stay where
        // they are.
        if (offer == null) {
            offerView.visibility = View.INVISIBLE
        } else {
            // isSubscription chooses the view class, and both classes receive the same kind of
            // OfferModel from toOfferModel.
            val view = if (offer.product.isSubscription) {
                val subOfferView = PaywallSubscriptionOfferView(context)
                subOfferView.bind(toOfferModel(offer))
                subOfferView
            } else {
                val lifetimeOfferView = PaywallLifetimeOfferView(context)
                lifetimeOfferView.bind(toOfferModel(offer))
                lifetimeOfferView
            }
            view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // Clearing first keeps a repeated bind from stacking old offer views inside the slot.
            offerView.removeAllViews()
            offerView.addView(view)
            // The listener captures this offer and replaces any listener set by an earlier bind.
            offerView.setOnClickListener { onBuyOffer?.invoke(offer) }
            offerView.visibility = View.VISIBLE
        }
    }

    private fun toOfferModel(offer: PaywallOffer): OfferModel {
        // The billing period decides the three texts: a header, a large figure and a price line.
        return when (offer.product.billingPeriod) {
            is BillingPeriod.Lifetime -> {
                val mainHeader = resources.getString(R.string.in_app_lifetime)
                val price = formatPrice(offer.price)
                OfferModel(
                        mainHeader,
                        "∞",
                        price
                )
            }

            is BillingPeriod.Subscription -> {
                val period = offer.product.billingPeriod.period
                // For a 12-month period the header is the plural month text for 12, the figure is
                // "12" and the price line shows the price divided by 12.
                OfferModel(
                        resources.getQuantityText(R.plurals.time_interval_months, period.months).toString(),
                        period.months.toString(),
                        formatMonthlyPrice(offer.price, period)
                )
            }
        }
    }

    private fun formatPrice(price: Price): String {
        return priceFormatter.format(price)
    }

    private fun formatMonthlyPrice(price: Price, period: SubscriptionPeriod): String {
        // For example, an amount of 60 over 6 months gives 10, which is formatted with the
        // original currency and placed into the monthly price string.
        val monthlyPrice = price.amount / period.months
        val monthlyFormattedPrice = priceFormatter.format(monthlyPrice, price.currency)
        return resources.getString(R.string.paywall_offer_price_monthly, monthlyFormattedPrice)
    }

    fun bindOffers(offers: List<PaywallOffer>) {
        // getOrNull maps a short list to empty slots: with two offers the right slot gets null and
        // is hidden, and any offers past the third are never shown.
        val leftOffer = offers.getOrNull(0)
        val middleOffer = offers.getOrNull(1)
        val rightOffer = offers.getOrNull(2)
        bindOfferView(leftOffer, leftOfferView)
        bindOfferView(middleOffer, middleOfferView)
        bindOfferView(rightOffer, rightOfferView)
    }

    // Slides the three offer views in from the bottom, one after another
    private fun createTransition(): Transition {
        // Each Slide targets only one offer slot, so the slider and trial banner are not animated
        // by this set.
        val set = TransitionSet()
        val slides = arrayOf(
                Slide(Gravity.BOTTOM).apply { addTarget(leftOfferView) },
                Slide(Gravity.BOTTOM).apply { addTarget(middleOfferView) },
                Slide(Gravity.BOTTOM).apply { addTarget(rightOfferView) }
        )

        slides.forEachIndexed { index, slide ->
            slide.duration = 600
            slide.interpolator = android.support.v4.view.b.c()
            // Start delays of 0, 150 and 300 ms stagger the three 600 ms slides from left to
            // right.
            slide.startDelay = (index * 150).toLong()
            set.addTransition(slide)
        }

        return set
    }
}
