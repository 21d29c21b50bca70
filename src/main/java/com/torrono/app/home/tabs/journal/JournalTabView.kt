/*
 * Hosts the journal screen and turns clicks on the toolbar, the icon and journal items into
 * JournalEvent values, which callers read from getEvents. While the view is attached, it follows
 * the journal list's header stream and cross-fades the two header columns whenever the header text
 * changes. Journal data and scroll requests are passed straight to the inner journal view.
 */
package com.torrono.app.home.tabs.journal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.binding.JournalScreenBinding
import app.ui.extensions.DimensionExtensionsKt.dpToPx
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.timeline.Journal
import app.ui4.applyStatusBarPadding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.joda.time.LocalDate

class JournalTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : CoordinatorLayout(context, attrs) {

    private val binding = JournalScreenBinding.inflate(layoutInflater(this), this)

    /**
     * Being a relay rather than a subject, it never terminates. It does not replay, so a
     * subscriber only sees clicks made after it subscribes.
     */
    private val eventSubject: PublishRelay<JournalEvent> = PublishRelay.create()
    private val disposables = CompositeDisposable()

    init {
        binding.appBar.applyStatusBarPadding()

        binding.toolbarLayout.root.setOnClickListener { eventSubject.accept(JournalEvent.OpenNewEntry) }
        binding.iconImage.setOnClickListener { eventSubject.accept(JournalEvent.OpenDatePicker) }
        binding.journalView.onItemClick = { eventSubject.accept(JournalEvent.ShowEntry(it)) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In each Triple, first is the direction flag, second is the top text and third is the
        // bottom text.
        binding.journalView.header
            .subscribe { updateHeader(it.second, it.third, it.first) }
            .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Using clear rather than dispose keeps the container usable, so the next attach can add a
        // fresh subscription.
        disposables.clear()
    }

    private fun updateHeader(topText: String, bottomText: String?, up: Boolean) {
        val currentTopText = binding.text3.text
        val currentBottomText = binding.text1.text

        // Repeated emissions with unchanged text return here, so the animation is not restarted.
        if (topText == currentTopText && bottomText == currentBottomText) {
            return
        }

        // Start position
        val startY = if (up) dpToPx(32f, context) else dpToPx(-32f, context)
        // When up is true, the incoming column starts 32dp below its resting place; otherwise it
        // starts 32dp above. It then slides to zero while fading in over 300ms.
        binding.leftColumn.translationY = startY
        binding.leftColumn.alpha = 0.0f

        // Animate In
        binding.leftColumn.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .start()

        // Animate Out
        binding.rightColumn.translationY = 0f
        binding.rightColumn.alpha = 1f

        // The outgoing column moves a quarter of that distance the other way and fades out in half
        // the time. For example, a start of 32dp gives -8dp.
        val moveRightY = -startY / 4

            binding.rightColumn.animate()
            .translationY(moveRightY)
            .alpha(0f)
            .setDuration(150)
            .start()

        // The old texts move to text4 and text2 before text3 and text1 take the new ones, so the
        // fading column still shows the previous header.
        binding.text4.text = currentTopText
        binding.text2.text = currentBottomText

        binding.text3.text = topText
        binding.text1.text = bottomText

        val text1 = binding.text1.text
        // A null or blank bottom line is removed from the layout instead of leaving empty space.
        if (text1.isNullOrBlank()) {
            binding.text1.visibility = View.GONE
        } else {
            binding.text1.visibility = View.VISIBLE
        }

        val text2 = binding.text2.text
        if (text2.isNullOrBlank()) {
            binding.text2.visibility = View.GONE
        } else {
            binding.text2.visibility = View.VISIBLE
        }
    }

    fun setJournal(journal: Journal) {
        binding.journalView.showJournal(journal)
    }

    fun scrollToDate(date: LocalDate) {
        binding.journalView.scrollToDate(date)
    }

    fun scrollToTop() {
        binding.journalView.scrollToPosition(0)
    }

    fun getEvents(): Observable<JournalEvent> {
        // Returned as an Observable, so callers can subscribe but cannot push events into the
        // relay.
        return eventSubject
    }

}
