/*
 * Renders one mood entry as a row: the formatted date, a bold tag list colored with moodGreen for
 * positive tags and moodRed for negative ones, an optional note and the numeric mood value. init
 * inflates the layout and looks up the text views once, and bind may then be called again to
 * refill them.
 */
package com.torrono.app.track.mood.presentation.statistics.view.items.entry

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrono.app.R
import com.torrono.app.`R$id`
import app.date.DateFormatsKt.forStyle
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.toHtmlSpanned
import app.keys.MoodEntry
import app.keys.MoodTag
import org.joda.time.format.DateTimeFormatter

class MoodEntryView(context: Context, attributes: AttributeSet) : RelativeLayout(context,attributes){

    @SuppressLint("SetTextI18n")
    fun bind(entry: MoodEntry){
        dateView.text = dateFormatter.print(entry.dateTime)

        val positiveTags = entry.moodTags.filter { it.category == MoodTag.MoodCategory.POSITIVE }
        val positiveMoodTags = positiveTags.joinToString { it.title }
        val negativeTags = entry.moodTags.filter { it.category == MoodTag.MoodCategory.NEGATIVE }
        val negativeMoodTags = negativeTags.joinToString { it.title }
        // joinToString already puts commas between tags within a group; this adds one between the
        // two groups only when both are non-empty. Tags of any other category are dropped.
        val separator = if((negativeTags.isNotEmpty() && positiveTags.isNotEmpty())) ", " else ""

        // Masking with 0xFFFFFF drops the alpha byte so the font tag gets six hex digits, e.g.
        // 0xFF4CAF50 becomes #4CAF50.
        val positiveColor = String.format("#%06X", ContextCompat.getColor(context, R.color.moodGreen) and 0xFFFFFF)
        val negativeColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.moodRed))

        contentView.text = "<b><font color='$positiveColor'>$positiveMoodTags$separator</font><font color='$negativeColor'>$negativeMoodTags</font></b>".toHtmlSpanned()

        // The note is hidden when null, empty or whitespace-only; the else branch also restores
        // visibility on a view that is bound again.
        if(entry.notes.isNullOrBlank()){
            noteView.visibility = View.GONE
        }else{
            noteView.visibility = View.VISIBLE
            noteView.text = entry.notes
        }

        ratingView.text = "${entry.mood.value}"
    }

    private val dateFormatter: DateTimeFormatter
    private val ratingView: TextView
    private val dateView: TextView
    private val contentView: TextView
    private val noteView: TextView

    init {
        dateFormatter = forStyle(resources, "LS")
        // Inflation must come before the findViewById calls, which would otherwise find nothing.
        View.inflate(context, R.layout.mood_entry_view_item, this)
        ratingView = findViewById(`R$id`.rating)
        dateView = findViewById(`R$id`.date)
        contentView = findViewById(`R$id`.content)
        noteView = findViewById(`R$id`.note)
        setPadding(16.dpToPixelSize(resources.displayMetrics), 0, 16.dpToPixelSize(resources.displayMetrics),0)
    }
}
