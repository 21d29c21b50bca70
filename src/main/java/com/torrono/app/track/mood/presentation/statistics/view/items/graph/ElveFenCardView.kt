/*
 * Fills the card with a line graph whose x-axis labels match a time range, a container that fades
 * in one second later, or a prompt whose button calls onCreateCalraLia. Each method inflates its
 * own layout through the base card's inflateContent and wires up the views it finds there. The
 * callback is read at click time, so it may be set after the prompt is shown.
 */
package com.torrono.app.track.mood.presentation.statistics.view.items.graph

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.graph.chart.ChartData
import app.graph.chart.AxisFormattersKt.dateAxisFormatter
import app.graph.chart.AxisFormattersKt.hourAxisFormatter
import app.graph.chart.AxisFormattersKt.monthAxisFormatter
import app.graph.chart.AxisFormattersKt.weekdayAxisFormatter
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseCardView
import com.torrono.design.graph.LineGraphView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import org.joda.time.LocalDate
import app.stats2.TimeRange
import app.util.time.Month
import app.util.time.Weekday

class ElveFenCardView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet
) : BaseCardView(context, attributes) {

    var onCreateCalraLia: (() -> Unit)? = null

    fun bindGraph(dataSet: ChartData, range: TimeRange) {

        val graphView = inflateContent(R.layout.view_mood_graph_chart_container)
            .findViewById<LineGraphView>(`R$id`.chart)
        // Each range gets a formatter anchored so that the window ends today. WEEK starts at the
        // weekday six days back, so on a Wednesday it starts on Thursday and covers seven days.
        // MONTH starts 29 days back and covers thirty days. YEAR starts at the month eleven months
        // back, so in March it starts in April and covers twelve months.
        val labelFormatter = when (range) {
            TimeRange.DAY -> hourAxisFormatter(0)
            TimeRange.WEEK -> weekdayAxisFormatter(
                resources,
                LocalDate.now(),
                Weekday.ofIsoDay(LocalDate.now().minusDays(6).dayOfWeek)
            )
            TimeRange.MONTH -> dateAxisFormatter(LocalDate.now().minusDays(29))
            TimeRange.YEAR -> monthAxisFormatter(
                resources,
                LocalDate.now(),
                Month.ofMonth(LocalDate.now().minusMonths(11).monthOfYear)
            )
        }
        graphView.xLabelFormatter = labelFormatter
        graphView.setDataSet(dataSet)

    }

    fun scheduleRevealAnimation() {

        val revealContainer = inflateContent(R.layout.view_mood_graph_reveal_container)
            .findViewById<View>(`R$id`.mood_graph_reveal_container)
        // INVISIBLE rather than GONE keeps the container's space in the layout, so revealing it
        // later does not shift other views.
        revealContainer.visibility = View.INVISIBLE
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread.
        Handler().postDelayed({ revealView(revealContainer, this@ElveFenCardView) }, 1000)
    }

    fun showCreateAssessmentPrompt(subtitleTextResource: Int) {
        val promptView = inflateContent(R.layout.view_mood_graph_assessment_prompt)
        val subtitle = promptView.findViewById<TextView>(`R$id`.subtitle_text)
        subtitle.text = resources.getString(subtitleTextResource)
        val editProfileButton = promptView.findViewById<Button>(`R$id`.edit_profile_button)
        editProfileButton.text = resources.getString(R.string.statistics_prompt_mood_graph_button)
        editProfileButton.setOnClickListener { onAssessmentButtonClick(this, it) }
    }

    /**
     * Does nothing while onCreateCalraLia is null.
     */
    private fun onAssessmentButtonClick(cv: ElveFenCardView, view: View) {
        cv.onCreateCalraLia?.invoke()
    }

    companion object {
        private fun revealView(revealView: View, target: ElveFenCardView) {
            val revealTransition = Fade()
            revealTransition.addTarget(revealView)
            // The transition begins before the visibility change so that it records the invisible
            // start state and animates the switch to VISIBLE as a fade on this one view.
            TransitionManager.beginDelayedTransition(target, revealTransition)
            revealView.visibility = View.VISIBLE
        }
    }

}
