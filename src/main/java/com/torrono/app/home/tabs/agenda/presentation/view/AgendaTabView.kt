/*
 * Hosts a day-by-day pager of plan pages under a collapsing header, turning user input into
 * PlannerEvent actions and drawing screen state. Click, date-picker and toolbar listeners push
 * actions into a relay. events merges that relay with debounced page swipes and the adapter's own
 * actions. States come in through render, which either re-renders the existing pages or rebuilds
 * the adapter, then syncs the pager position, title, date picker and header icons. Scrolling the
 * app bar fades the header and reports collapse or expand through the two callbacks.
 */
package com.torrono.app.home.tabs.agenda.presentation.view

import com.jakewharton.rxbinding3.viewpager.pageSelections
import agenda.AgendaTabScreenState
import agenda.PlannerEvent
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import animation.resetAlpha
import com.google.android.material.appbar.AppBarLayout
import com.torrono.app.R
import app.ui.binding.HomeScreenBinding2
import app.util.time.DateExtensionsKt.isToday
import app.util.time.DateExtensionsKt.isTomorrow
import app.dayplan.model.DayPlanState
import app.ui.extensions.childViews
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.extensions.layoutInflater
import app.date.DateFormatsKt.forStyle
import java.util.concurrent.TimeUnit
import org.joda.time.Days
import org.joda.time.LocalDate
import app.paywall.PaywallSource
import pickers.DatePickerDialogKt.createDatePickerDialog
import agenda.view.CalendarPagerAdapter
import agenda.view.DayPlanView as AgendaTabPageView

class AgendaTabView : CoordinatorLayout {

    var onToolbarExpand: () -> Unit = {}
    var onToolbarCollapse: () -> Unit = {}

    /**
     * Becomes true only at the end of the constructor, once listeners and the page transformer
     * exist. Until then dispatchTouchEvent swallows every touch.
     */
    private var ready = false

    private val binding = HomeScreenBinding2.inflate(layoutInflater, this)
    /**
     * Every listener in this view emits through this relay. It never sends a terminal event and
     * does not replay, so subscribers see only actions sent after they subscribe.
     */
    private val eventsSubject = com.jakewharton.rxrelay2.PublishRelay.create<PlannerEvent.UserAction>()
    /**
     * render compares its startDate, endDate and selectedDate against each new state to choose
     * between updating pages in place and rebuilding.
     */
    private val adapter = CalendarPagerAdapter(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindListeners()
        setupPageTransformer()

        ready = true
    }

    /**
     * skipInitialValue drops the page that is current at subscription. The 50 ms debounce lets a
     * fast run of swipes emit only the last index. The cast widens the type so the result can
     * merge with the other action streams.
     */
    private fun createDebouncedEvents(pager: ViewPager): io.reactivex.Observable<PlannerEvent.UserAction> {
        return pager.pageSelections()
                .skipInitialValue()
                .map { PlannerEvent.UserAction.SelectDateIndex(it) }
                .debounce(50, TimeUnit.MILLISECONDS)
                .cast(PlannerEvent.UserAction::class.java)
    }

    private fun hideContent() {
        binding.appBar.elevation = context.resources.getDimension(R.dimen.toolbarElevation)

        val transition: Transition = androidx.transition.Fade()
        transition.addTarget(binding.contentLayout)
        TransitionManager.beginDelayedTransition(this@AgendaTabView, transition)

        binding.contentLayout.visibility = View.GONE
    }

    /**
     * The header image opens a date picker seeded with today. The subtitle jumps straight to
     * today. The banner requests the paywall tagged ME_TAB, and the toolbar emits Back.
     */
    private fun bindListeners() {
        binding.headerImage.setOnClickListener {
            val newDate = LocalDate.now()
            createDatePickerDialog(context, newDate) { date ->
                eventsSubject.accept(PlannerEvent.UserAction.SelectDate(date as LocalDate))
            }.show()
        }

        binding.subtitle.setOnClickListener {
            val newDate = LocalDate.now()
            eventsSubject.accept(PlannerEvent.UserAction.SelectDate(newDate))
        }

        binding.bannerView.setOnClickListener {
            eventsSubject.accept(PlannerEvent.UserAction.ShowPaywallScreen(PaywallSource.ME_TAB))
        }

        binding.toolbarLayout.root.setOnClickListener {
            eventsSubject.accept(PlannerEvent.UserAction.Back)
        }

        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Remembers the last reported state so each callback fires once per transition, not on
            // every offset change.
            private var expanded = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val toolbarOffset = Math.max(0, appBarLayout.totalScrollRange - Math.abs(verticalOffset))
                // Alpha shrinks as the bar scrolls. With totalScrollRange 200 and verticalOffset
                // -50, toolbarOffset is 150 and alpha is 0.75. At -200 both reach 0, which counts
                // as collapsed below.
                val alpha = Math.min(1f, toolbarOffset.toFloat() / appBarLayout.totalScrollRange)
                binding.headerImage.alpha = alpha
                binding.headerTitle.alpha = alpha
                binding.subtitle.alpha = alpha

                binding.toolbarLayout.root.alpha = alpha

                if (toolbarOffset == 0) {
                    if (expanded) {
                        onToolbarCollapse()
                        expanded = false
                    }
                } else if (!expanded) {
                    onToolbarExpand()
                    expanded = true
                }
            }
        })

        // Sizes the banner image to 56dp plus the status-bar inset and pushes the bottom bar below
        // it. With density 2 and a 24 px inset, the height is 112 + 24 = 136 px. Consuming the
        // insets stops children from applying them again.
        binding.collapsingToolbar.setOnApplyWindowInsetsListener { _, insets ->
            val top = insets.systemWindowInsetTop
            val layoutParams = binding.bannerImage.layoutParams
            layoutParams.height = 56.dpToPixelSizeFromContext(context) + top
            val layoutParams1 = binding.bottomBar.layoutParams
            (layoutParams1 as ViewGroup.MarginLayoutParams).topMargin = top
            insets.consumeSystemWindowInsets()
        }
    }

    /**
     * ViewPager passes each page's position, 0 when centred and ±1 one page away, so pages fade
     * with their distance. Views of any other type are skipped.
     */
    private fun setupPageTransformer() {
        binding.pager.setPageTransformer(false) { page, position ->
            (page as? AgendaTabPageView)?.setProgressAlpha(position)
        }
    }

    private fun showContent() {
        binding.appBar.elevation = 0f
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hideContent's fade holds back the header's layout while it runs, and Android drops a held-back layout when
        // the view leaves the window (a screen pushed over this one), so the header asks for it again on return.
        (binding.contentLayout.parent as View).requestLayout()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (!ready) {
            // IGNORE INITIAL TOUCH EVENTS
            return true
        }

        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Each read builds a new merged Observable over the same three sources.
     */
    val events get() = binding.pager.let { eventsSubject.mergeWith(createDebouncedEvents(it)).mergeWith(adapter.eventsSubject as io.reactivex.Observable<PlannerEvent.UserAction>) }

    /**
     * Each page's tag must hold its LocalDate, or the cast throws. Pages whose date has no entry
     * in state.pages render as Idle.
     */
    private fun updateDayPages(state: AgendaTabScreenState) {
        binding.pager.childViews.forEach { pageView ->
            val date = pageView.tag as LocalDate

            if (state.pages.containsKey(date)) {
                (pageView as AgendaTabPageView).render(state.pages[date]!!)
            } else {
                (pageView as AgendaTabPageView).render(DayPlanState.Idle)
            }
        }
    }

    fun render(state: AgendaTabScreenState) {
        // A loading state makes contentLayout visible without any fade. Every other state fades it
        // out and drives the pager and header below.
        if (state.isLoading) {
            showContent()
        } else {
            hideContent()
            adapter.setDayDecorations(state)

            // Target page position: a startDate three days before currentDate gives index 3.
            val index = Days.daysBetween(state.startDate, state.currentDate).days

            // The adapter is rebuilt only when the range changes or the adapter's selectedDate is
            // no longer today, for example after midnight. Otherwise the already-created pages are
            // re-rendered in place.
            if (adapter.startDate == state.startDate && adapter.endDate == state.endDate && adapter.selectedDate == LocalDate.now()) {
                updateDayPages(state)
            } else {
                adapter.selectedDate = LocalDate.now()
                adapter.startDate = state.startDate
                adapter.endDate = state.endDate
                adapter.notifyDataSetChanged()
                binding.pager.adapter = adapter
                binding.datePicker.onDateSelected = { newDate ->
                    eventsSubject.accept(PlannerEvent.UserAction.SelectDate(newDate))
                }
                // The jump is made without animation because the adapter has just been reset.
                binding.pager.setCurrentItem(index, false)
            }
            // Covers the in-place path, where currentDate may have moved, for example after a
            // date-picker choice, while the pager stayed put.
            if (binding.pager.currentItem != index) {
                binding.pager.currentItem = index
            }

            val newDate = state.currentDate
            // Dates next to today get relative titles. Yesterday is detected as the date whose
            // next day is today. Any other date goes through the "M-" style formatter.
            val newTitle = when {
                isToday(newDate) -> context.getString(R.string.today_title_agenda)
                isTomorrow(newDate) -> context.getString(R.string.tomorrow_title_agenda)
                isToday(newDate.plusDays(1)) -> context.getString(R.string.yesterday_title_agenda)
                else -> {
                    val formatter = forStyle(context.resources, "M-")
                    formatter.print(newDate)
                }
            }

            // Writing only on change keeps a repeated render from resetting the title's alpha.
            if (newTitle != binding.headerTitle.text) {
                binding.headerTitle.resetAlpha()
                binding.headerTitle.text = newTitle
            }

            binding.datePicker.visibility = View.VISIBLE
            binding.datePicker.setDateRange(state.startDate, state.endDate)
            binding.datePicker.selectDate(newDate)

            // Starting the transition before the visibility changes makes the swap animate over
            // 150 ms. Today shows the image, which opens the picker. Other days show the subtitle,
            // which jumps back to today. INVISIBLE keeps both views' space reserved.
            val transition = androidx.transition.AutoTransition()
            transition.addTarget(binding.headerImage)
            transition.addTarget(binding.subtitle)
            transition.setDuration(150)
            TransitionManager.beginDelayedTransition(binding.appBar, transition)
            if (isToday(newDate)) {
                binding.headerImage.visibility = View.VISIBLE
                binding.subtitle.visibility = View.INVISIBLE
            } else {
                binding.headerImage.visibility = View.INVISIBLE
                binding.subtitle.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Scrolls every page back to its top and expands the app bar without animation.
     */
    fun resetScrollState() {
        binding.pager.childViews.forEach { view ->
            (view as? AgendaTabPageView)?.scrollToTop()
        }
        binding.appBar.setExpanded(true, false)
    }
}
