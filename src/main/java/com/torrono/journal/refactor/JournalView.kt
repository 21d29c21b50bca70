/*
 * Shows a journal as a vertical list of day sections, each a JournalHeaderItem followed by that
 * day's entry items, backed by a Groupie adapter. showJournal groups timeline items by calendar
 * day with the newest day first, then pushes the flattened list to the adapter. header turns
 * scroll events into a (scrolling flag, title, subtitle) triple taken from the nearest header
 * above the first visible child. scrollToDate first jumps near the matching header. Once layout
 * has run, a one-shot global layout listener finishes the move with a smooth scroll.
 */
package com.torrono.journal.refactor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.torrono.journal.R
import app.date.DateFormatsKt.forStyle
import app.ui.extensions.childViews
import app.ui.extensions.getThemeColor
import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.xwray.groupie.GroupAdapter
import io.reactivex.Observable
import org.joda.time.LocalDate
import app.util.time.DateExtensionsKt.isAfterOrOverlapping
import app.timeline.Journal
import app.timeline.TimelineItem

class JournalView : RecyclerView {

    /**
     * Property initializers run before this body, so adapter already exists when it is attached
     * here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        setLayoutManager(LinearLayoutManager(context))
        setBackgroundColor(context.getThemeColor(android.R.attr.colorBackground))
        setAdapter(adapter)
    }


    /**
     * Invoked with the underlying timeline item when an entry is clicked; it does nothing until a
     * caller replaces it.
     */
    var onItemClick: (TimelineItem) -> Unit = {}

    private val title = context.getString(R.string.core_journal)
    private val filterText = ""
    /**
     * Emits an initial triple before any scroll, so subscribers get a header at once. Consecutive
     * triples the comparator judges equal are dropped, so scrolling within one section emits
     * nothing new.
     */
    val header = createHeaderFlow()
            .startWith(Triple(false, title, ""))
            .distinctUntilChanged { a, b -> EntryContentsComparator.INSTANCE.areContentsSame(a, b) }

    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
    private val timeFormatter = forStyle(resources, "-S")


    private fun createHeaderFlow(): Observable<Triple<Boolean, String, String?>> {
        val events = scrollEvents()
        val mapper = object {
            fun headerFor(event: RecyclerViewScrollEvent): Triple<Boolean, String, String?> {
                val scrollingDown = event.dx < event.dy

                val result = Triple(scrollingDown, title, filterText)

                // The first attached child's adapter position marks the top of the visible list.
                // With no children the default title is returned.
                this@JournalView.childViews().firstOrNull()?.let { view ->

                    for (position in (getChildAdapterPosition(view) - 1) downTo 0) {
                        val item = adapter.getItem(position)
                        if (item is JournalHeaderItem) {
                            return Triple(scrollingDown, item.title, item.subtitle)
                        }
                    }

                    return result
                }

                return result
            }
        }

        return events.map {
            event -> mapper.headerFor(event)
        }
    }

    fun showJournal(journal: Journal) {
        // Items sharing a calendar day of createdAt form one group, and DateDescComparator puts
        // later days first.
        val dates = (journal.items as List<TimelineItem>)
                .groupBy { it.createdAt.toLocalDate() }
                .entries.sortedWith(DateDescComparator())

        val journalItems = dates.map { entry ->
            val items = entry.value.mapNotNull { timelineItem ->
                JournalEntryMapper.toJournalEntryItem(timelineItem, context, timeFormatter)?.also {
                    it.setOnClickListener {
                        onItemClick(timelineItem)
                    }
                }
            }

            JournalHeaderItem.create(context, entry.key).apply {
                // The day is stored on the header so scrollToDate can match headers by date later.
                extras["date"] = entry.key
            }.let(::listOf) + items
        }.flatten()

        // update lets the Groupie adapter diff against the current list instead of replacing it
        // wholesale.
        adapter.update(journalItems)
    }

    fun scrollToDate(date: LocalDate) {
        // Without any attached child there is no current position, and the call does nothing.
        val firstViewIndex = this.childViews().firstOrNull()?.let(::getChildAdapterPosition)
        if (firstViewIndex != null) {
            // Takes the first header for which isAfterOrOverlapping holds; if none matches, the
            // last item becomes the target.
            val targetIndex = (0 until adapter.itemCount).firstOrNull {
                val item = adapter.getItem(it)

                item is JournalHeaderItem && isAfterOrOverlapping(item.extras["date"] as LocalDate, date)
            } ?: (adapter.itemCount - 1)

            // The offset sign follows direction: a target below the first visible position gets
            // +4000, and one above it or equal to it gets -4000.
            val scrollIterations = if (firstViewIndex < targetIndex) 4000 else -4000
            val scroller = DateScroller(context)

            // Scroll directly to position. We don't need to go trough all items.
            val layoutManager = this.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(targetIndex, scrollIterations)

            // Scroll to position in ScrollToDateListener as soon as we know the layout of the items.
            viewTreeObserver.apply {
                // The listener starts the smooth scroll after the next layout pass, when the views
                // at the jumped-to position exist, and then removes itself.
                addOnGlobalLayoutListener(ScrollToDateListener(this@JournalView, this, scroller, targetIndex, this@JournalView))
            }
        }
    }

    /**
     * Smooth scroller used to scroll to the header of a date.
     */
    private class DateScroller : LinearSmoothScroller {
        constructor(context: Context) : super(context)

        /**
         * -1 is SNAP_TO_START, so the smooth scroll ends with the target header aligned to the
         * top.
         */
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }


    private class DateDescComparator : Comparator<Map.Entry<LocalDate, List<TimelineItem>>> {
        override fun compare(o1: Map.Entry<LocalDate, List<TimelineItem>>, o2: Map.Entry<LocalDate, List<TimelineItem>>): Int {
            // The arguments are swapped so a later day compares as smaller and sorts first.
            return compareValues(o2.key, o1.key)
        }
    }

    /**
     * Removes itself as listener as soon as it has been invoked.
     * Scrolls to specified position when the item has been laid out.
     */
    private class ScrollToDateListener(
            private val view: View,
            private val observer: ViewTreeObserver,
            private val scroller: RecyclerView.SmoothScroller,
            private val position: Int,
            private val journalView: JournalView
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            scroller.setTargetPosition(position)
            journalView.layoutManager?.startSmoothScroll(scroller)

            // The captured observer may have died since registration. Removing a listener from a
            // dead observer throws, so the view's current observer is used instead.
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
