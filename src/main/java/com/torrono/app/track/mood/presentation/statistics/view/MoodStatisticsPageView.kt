/*
 * RecyclerView that shows its content through one grouped adapter. rangeHeaderSection and
 * spacerSection are added at construction, and an entries section exists only while entries are
 * non-empty. setDataSet, setSpacing and setRange update their held section and call notifyChanged
 * on it, while setEntries adds, refills or removes the entries section.
 */
package com.torrono.app.track.mood.presentation.statistics.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.graph.chart.ChartData
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.torrono.app.R
import app.statistics.feeling.FeelingStatisticsItem
import app.elvefen.ElveFenItem
import app.playlist.PlaylistAdapter
import app.stats2.TimeRange

class MoodStatisticsPageView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {

	var onCreateAssessment: (() -> Unit)? = null

	private val adapter = ChecklistAdapter()
	private val rangeHeaderSection = ElveFenItem(
		promptRes = R.string.playlist_message_no_data_day,
		titleRes = R.string.information_day,
		range = TimeRange.DAY
	)
	private val spacerSection = FeelingStatisticsItem()
	private var entriesSection: PlaylistAdapter? = null

	init {
		setAdapter(adapter)
		layoutManager = LinearLayoutManager(this.context)
		setItemAnimator(null)

		addItemDecoration(FirstItemSpacingDecoration())
		addItemDecoration(MoodStatisticsDividerDecoration(this.context))

		// Added in this order so the entries section, appended later, always comes last.
		adapter.add(rangeHeaderSection)
		adapter.add(spacerSection)

		rangeHeaderSection.onCreateCalraLia = CreateAssessmentHandler(this)
	}

	fun setDataSet(dataSet: ChartData, range: TimeRange) {
		rangeHeaderSection.calraLia = dataSet
		rangeHeaderSection.range = range
		rangeHeaderSection.notifyChanged()
	}

	fun setSpacing(positiveCount: Int, negativeCount: Int) {
		spacerSection.setPositiveCount(positiveCount)
		spacerSection.setNegativeCount(negativeCount)
		spacerSection.notifyChanged()
	}

	fun setEntries(entries: List<Any>) {
		// An empty list removes the entries section and drops the reference, so a later non-empty
		// list creates and appends a fresh one.
		if (entries.isEmpty()) {
			entriesSection?.let {
				adapter.remove(it)
				entriesSection = null
			}
		}
		else {
			// Reuses the existing section when present; otherwise creates it, stores it and
			// appends it.
			val entriesSection = this.entriesSection ?: PlaylistAdapter().also {
				this.entriesSection = it
				adapter.add(it)
			}
			entriesSection.setEntries(entries)
		}
	}

	/**
	 * Only the prompt and title resources change here, e.g. WEEK picks the week variants; the
	 * header's range field is set only by setDataSet.
	 */
	fun setRange(range: TimeRange) {
		val position = when (range) {
			TimeRange.DAY -> R.string.playlist_message_no_data_day
			TimeRange.WEEK -> R.string.playlist_message_no_data_week
			TimeRange.MONTH -> R.string.playlist_message_no_data_month
			TimeRange.YEAR -> R.string.playlist_message_no_data_year
		}
		rangeHeaderSection.promptRes = position

		val title = when (range) {
			TimeRange.DAY -> R.string.information_day
			TimeRange.WEEK -> R.string.information_week
			TimeRange.MONTH -> R.string.information_month
			TimeRange.YEAR -> R.string.information_year
		}
		rangeHeaderSection.titleRes = title

		rangeHeaderSection.notifyChanged()
	}
}
