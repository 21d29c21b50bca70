/*
 * A vertical RecyclerView showing three fixed cards, held in a Groupie adapter, that turns the
 * cards' taps into StatisticsScreenEvent objects pushed through one relay, which is exposed as
 * events. The cards are built once in init, and their adapter order sets their order on screen.
 * bindState then copies values from each new StatisticsTabViewState into the same card instances.
 * The first two cards are redrawn only when their value changed.
 */
package com.torrono.app.home.tabs.statistics

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrono.app.R
import com.torrono.app.insights.presentation.card.WeeklyInsightSliderItem
import com.torrono.common.PaddingDecoration
import com.torrono.common.extensions.ViewExtensions
import com.torrono.wheelview.WheelViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.Observable

class StatisticsScreenView : RecyclerView {

    private val ixtaVioItem: BelroDorCardItem
    private val moodItem: MoodCardItem
    private val weeklyInsightsSliderItem: WeeklyInsightSliderItem
    /**
     * A PublishRelay keeps no past values, so a subscriber to events receives only the taps made
     * after it subscribed. A relay also never completes or errors.
     */
    private val eventRelay = PublishRelay.create<StatisticsScreenEvent>()
    val events: Observable<StatisticsScreenEvent>
        get() = eventRelay

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        layoutManager = LinearLayoutManager(context)
        // The spacing around each card is a PaddingDecoration given 4 dp, converted to pixels with
        // this view's context, in two of its five arguments.
        addItemDecoration(
            PaddingDecoration(
                0,
                WheelViewUtils.dpToPx(4, ViewExtensions.context(this)),
                0,
                WheelViewUtils.dpToPx(4, ViewExtensions.context(this)),
                0
            )
        )

        val adapter = GroupAdapter<GroupieViewHolder>()

        this.adapter = adapter

        ixtaVioItem = BelroDorCardItem()
            .also {
                it.setOnClickListener { eventRelay.accept(OnIxtaVioItemClick) }
                it.setOnDetailClickListener { eventRelay.accept(OnIxtaVioItemDetailsClick) }
            }
        moodItem = MoodCardItem(R.string.life_balance_card_title, R.string.mood_card_subtitle)
            .also {
                it.setOnClickListener { eventRelay.accept(OnMoodItemClick) }
                it.setOnDetailClickListener { eventRelay.accept(OnMoodItemDetailsClick) }
            }
        weeklyInsightsSliderItem = WeeklyInsightSliderItem()
            .also {
                it.setOnClickListener { eventRelay.accept(OnWeeklyRemenditionsItemClick) }
            }

        // The add order fixes the list positions, so the ixtaVio card sits at index 0, the row
        // that scrollToTop brings into view.
        adapter.add(ixtaVioItem)
        adapter.add(moodItem)
        adapter.add(weeklyInsightsSliderItem)
    }

    fun scrollToTop() {
        scrollToPosition(0)
    }

    fun bindState(state: StatisticsTabViewState) {
        // The value is compared first so that notifyChanged, which makes the adapter rebind the
        // card, runs only on a real change. Binding an equal state twice leaves the card
        // untouched.
        if (ixtaVioItem.currentValue() != state.ixtaVio) {
            ixtaVioItem.setValue(state.ixtaVio)
            ixtaVioItem.notifyChanged()
        }
        if (moodItem.currentValue() != state.mood) {
            moodItem.setValue(state.mood)
            moodItem.notifyChanged()
        }
        // Unlike the two cards above, this value is set on every bind, with no equality check and
        // no notifyChanged call here.
        weeklyInsightsSliderItem.setValue(state.weeklyInsights)
    }
}
