/*
 * Holds the editing form for a journey entry: notes, date and time labels, an optional task row,
 * an optional image attachment and a bottom bar with a camera button. Taps on the camera button,
 * the date, the time and the image's delete button go out through the on* hooks. Date, time and
 * task are kept in backing fields and shown through property setters, so reading the properties
 * back gives the current form state. bindEntry fills the form from a stored entry, and the show
 * methods display a new picture.
 */
package com.torrono.app.goal.journey.presentation.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.torrono.app.R
import com.torrono.common.extensions.resources.dateFormatterForStyle
import com.torrono.common.view.Dimens
import com.torrono.common.view.DisplayHelper
import com.torrono.goal.journey.model.JourneyEntry
import com.torrono.goal.task.model.Task
import kotterknife.bindView
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class JourneyEntryDetailsView
    : RelativeLayout {

    var onAttachCamera: (() -> Unit)? = null
    var onSelectDate: (() -> Unit)? = null
    var onSelectTime: (() -> Unit)? = null
    var onImageRemoved: (() -> Unit)? = null

    private val taskView: TextView by bindView(R.id.text_task)
    private val taskContainer: ViewGroup by bindView(R.id.layout_task)
    private val notesField: EditText by bindView(R.id.edit_notes)
    private val cameraButton: View by bindView(R.id.button_camera)
    private val imageAttachment: ImageAttachmentView by bindView(R.id.image_attachment)
    private val dateView: TextView by bindView(R.id.text_date)
    private val timeView: TextView by bindView(R.id.text_time)
    private val bottomBarContainer: ViewGroup by bindView(R.id.layout_bottom_bar)

    // Backed only by the EditText, so reading it returns whatever the user has typed.
    var notes: String
        get() = notesField.text.toString()
        set(value) {
            notesField.setText(value)
        }

    private val dateFormatter = resources.dateFormatterForStyle("M-")
    private val timeFormatter = resources.dateFormatterForStyle("-S")

    // Always assign through date so the label is reformatted; writing dateValue directly would
    // leave dateView stale.
    private var dateValue: LocalDate = LocalDate.now()
    var date: LocalDate
        get() = dateValue
        set(value) {
            dateValue = value
            dateView.text = dateFormatter.print(value)
        }

    private var timeValue: LocalTime = LocalTime.now()
    var time: LocalTime
        get() = timeValue
        set(value) {
            timeValue = value
            timeView.text = timeFormatter.print(value)
        }


    // Inflation must come before initialize() because the bound views are found by id only once
    // the layout is in place. Property initializers such as the formatters run before this body,
    // so the setters can use them.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_journey_entry_details, this)
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.view_journey_entry_details, this)
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet, defaultStyle: Int) : super(context, attributeSet, defaultStyle) {
        View.inflate(context, R.layout.view_journey_entry_details, this)
        initialize()
    }

    private var taskValue: Task? = null
    // A null task empties the label and collapses its row with GONE, so the row takes no space.
    var task: Task?
        get() = taskValue
        set(value) {
            taskValue = value
            if (value != null) {
                taskView.text = value.title
                taskContainer.visibility = View.VISIBLE
            } else {
                taskView.text = ""
                taskContainer.visibility = View.GONE
            }
        }

    private fun initialize() {
        // Raises the bottom bar by 6 dp so it sits above the form content.
        ViewCompat.setElevation(bottomBarContainer, Dimens.dp(6f, DisplayHelper.density(this)))
        cameraButton.setOnClickListener { onAttachCamera?.invoke() }
        dateView.setOnClickListener { onSelectDate?.invoke() }
        timeView.setOnClickListener { onSelectTime?.invoke() }
        // Hides the attachment before notifying the owner, so the form already looks right when
        // onImageRemoved runs.
        imageAttachment.onDelete = {
            imageAttachment.visibility = View.GONE
            onImageRemoved?.invoke()
        }

        // Going through the setters fills both labels with the current moment and hides the task
        // row from the start.
        date = LocalDate.now()
        time = LocalTime.now()
        task = null
    }

    // A null entry changes nothing and keeps the previous form contents. An entry without an
    // attachment URL leaves the attachment view as it was.
    fun bindEntry(entry: JourneyEntry?) {
        if (entry != null) {
            // Null notes become an empty string, so the field is cleared rather than keeping old
            // text.
            notes = entry.notes ?: ""
            // loggedAt is split into its date and time parts, each shown by its own label.
            date = entry.loggedAt.toLocalDate()
            time = entry.loggedAt.toLocalTime()
            entry.attachment?.url?.let { showImageUrl(it) }
        }
    }

    fun showImageUri(imageUri: String) {
        // INVISIBLE keeps the card's space but hides it until Glide reports success. If the load
        // fails, the card stays invisible.
        imageAttachment.visibility = View.INVISIBLE
        imageAttachment.loadImageUri(imageUri, { imageAttachment.visibility = View.VISIBLE })
    }

    fun showImageUrl(imageUrl: String) {
        // Same show-after-load pattern as showImageUri, but the image comes from a remote URL.
        imageAttachment.visibility = View.INVISIBLE
        imageAttachment.loadImage(imageUrl, { imageAttachment.visibility = View.VISIBLE })
    }

    fun focusNotes() {
        // Focus is requested first so that the keyboard opens for the notes field.
        notesField.requestFocus()
        DisplayHelper.showKeyboard(this, notesField)
    }

}
