/*
 * Shows a paywall screen with a list of selectable purchase items, a page slider that advances by
 * itself, and an optional sale countdown. The host sets the callbacks, calls bind with a model,
 * and then uses resume and stop to start and halt the countdown and the auto-scroll. bind rebuilds
 * the item views only when their count changes, and it makes the items behave as a single-choice
 * group. Each page change restarts auto-scroll, so the three-second wait always counts from the
 * latest page.
 */
package com.torrono.paywall.standard

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.common.extensions.childViews
import com.torrono.common.extensions.colorCompat
import com.torrono.paywall.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_paywall_standard.*
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class StandardPaywallScreenView : ConstraintLayout {

    /**
     * Each callback is optional, and while it is null its event is ignored.
     */
    var onClose: (() -> Unit)? = null
    var onPurchase: (() -> Unit)? = null
    var onItemSelected: ((PaywallItem) -> Unit)? = null
    var onPageChange: ((Int) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null
    var disposable: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        inflate(context, R.layout.view_paywall_standard, this)
        setBackgroundColor(context.colorCompat(R.color.backgroundLight))

        closeButton.setOnClickListener {
            onClose?.invoke()
        }

        // Restarting here resets the interval, so a manual swipe gets a full three seconds before
        // the next automatic move.
        pageSlider.onPageChange = {
            startAutoScroll()
            onPageChange?.invoke(it)
        }

        purchaseButton.setOnClickListener {
            onPurchase?.invoke()
        }
    }

    fun bind(model: StandardPaywallModel) {

        // The old countdown is stopped before a new one may be created, so only one timer writes
        // to countdownText.
        countDownTimer?.cancel()

        // Reuse the existing item views when their number still matches the model
        val itemViews = itemList.let {
            if (it.childCount != model.items.size) {
                itemList.removeAllViews()

                val views = model.items.map {
                    StandardPaywallItemView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }
                }

                views.forEach {
                    itemList.addView(it)
                }
                views
            } else {
                it.childViews() as List<StandardPaywallItemView>
            }
        }

        // Index i is valid for model.items because both branches above give exactly one view per
        // item.
        itemViews.forEachIndexed { i, view ->
            val viewModel = model.items[i]
            view.bind(viewModel)
            // This makes the items act like radio buttons: checking one unchecks all the others.
            // onItemSelected fires on both check and uncheck events with this view's model.
            view.setOnChecked { checked ->
                if (checked) {
                    (itemViews - view).forEach {
                        it.setChecked(false)
                    }
                }
                onItemSelected?.invoke(viewModel)
            }
        }

        pageSlider.setPages(model.pages)

        val end = model.saleEndTime;

        if (end == null) {
            countdownText.visibility = View.GONE
            this.countDownTimer = null
        } else {
            countdownText.visibility = View.VISIBLE
            val now = DateTime.now()
            // saleEndTime is treated as epoch milliseconds. For example, an end 90 seconds from
            // now gives 90000 ms of countdown.
            val distance = end - now.millis

            this.countDownTimer = object : CountDownTimer(distance, 1000) {

                override fun onTick(millisUntilFinished: Long) {

                    // Hours are not capped at 24. For example, 3725000 ms becomes 1 h, 2 min and 5
                    // s, which displays as "01:02:05".
                    var hours = millisUntilFinished / 1000 / 60 / 60
                    val minutes = millisUntilFinished / 1000 / 60 - hours * 60
                    val seconds = millisUntilFinished / 1000 - hours * 60 * 60 - minutes * 60

                    var strHours = String.format("%02d", hours);
                    val strMinutes = String.format("%02d", minutes)
                    val strSeconds = String.format("%02d", seconds)

                    val countDownText = "$strHours:$strMinutes:$strSeconds"
                    // The time is placed into the string resource and then parsed as HTML, so the
                    // resource text can carry markup.
                    countdownText.text = Html.fromHtml(resources.getString(R.string.paywall_sale_countdown, countDownText))
                }


                override fun onFinish() {
                }
            }
            this.countDownTimer?.start()

        }

    }

    /**
     * This is the counterpart of stop. It restarts the current countdown and the page auto-scroll.
     */
    fun resume() {
        countDownTimer?.start()
        startAutoScroll()
    }

    fun stop() {
        disposable?.dispose()
        countDownTimer?.cancel()
    }

    private fun startAutoScroll() {
        // The previous subscription is disposed so that only one interval drives the slider at a
        // time.
        disposable?.dispose()
        disposable = Observable.interval(3000, 3000, TimeUnit.MILLISECONDS)
                .map {
                    // The next index wraps around. For example, with 4 pages and current index 3,
                    // it gives 0. With no pages it gives -1, which the doOnNext step skips.
                    if (pageSlider.pageCount == 0) {
                        -1
                    } else {
                        (pageSlider.currentIndex + 1) % pageSlider.pageCount
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it > -1) {
                        pageSlider.scrollToPage(it)
                    }
                }
                .subscribe()
    }
}
