/*
 * Builds the journal entry editing screen and reports what the user does in two ways. Clicks on
 * camera, date, time, the image delete button and toolbar close go to nullable callbacks, which do
 * nothing until set. Menu clicks and notes edits come out as JournalUserAction events from
 * getEvents. The date, time, notes and title setters, the image attachment methods and setActions
 * update the views directly. Every child view is looked up again on each access, so each one
 * depends on the layout inflated in init.
 */
package com.torrono.app.journal.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.date.DateFormatsKt
import app.image2.GoogleImageUrlsKt
import journal3.EntryAction
import app.journal.entry.JournalUserAction
import com.jakewharton.rxrelay2.PublishRelay as EventRelay
import app.ui4.configureToolbar
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixels
import app.ui.extensions.getColor as getColorCompat
import app.ui.extensions.showKeyboard
import com.jakewharton.rxbinding3.widget.textChanges
import app.R
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class JournalEntryScreenView(context: Context, attributes: AttributeSet)
  : RelativeLayout(context, attributes) {

  private val eventRelay = EventRelay.create<JournalUserAction>()

  var onAttachCamera: (() -> Unit)? = null
  var onSelectDate: (() -> Unit)? = null
  var onSelectTime: (() -> Unit)? = null
  var onImageRemoved: (() -> Unit)? = null
  var onClose: (() -> Unit)? = null

  /**
   * The initializer sets the backing field without running the setter, so dateView shows no date
   * until date is assigned.
   */
  var date: LocalDate = LocalDate.now()
    set(value) {
      field = value
      dateView.text = dateFormatter.print(field)
    }

  var time: LocalTime = LocalTime.now()
    set(value) {
      field = value
      timeView.text = timeFormatter.print(field)
    }

  private val dateFormatter: DateTimeFormatter = DateFormatsKt.forStyle(resources, "M-")
  private val timeFormatter: DateTimeFormatter = DateFormatsKt.forStyle(resources, "-S")

  private val toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

  private val progressBar: ProgressBar
    get() = findViewById(R.id.progressBar)

  private val titleText: TextView
    get() = findViewById(R.id.titleText)

  private val notesField: EditText
    get() = findViewById(R.id.notesField)

  private val cameraButton: View
    get() = findViewById(R.id.cameraButton)

  private val imageAttachment: ImageAttachmentView
    get() = findViewById(R.id.imageAttachment)

  private val dateView: TextView
    get() = findViewById(R.id.date)

  private val timeView: TextView
    get() = findViewById(R.id.time)

  private val bottomBarContainer: ViewGroup
    get() = findViewById(R.id.bottomBarContainer)


  init {
    // Inflation must run first, because each child getter used below looks up its view in this
    // layout.
    View.inflate(context, R.layout.journal_entry_screen, this)

    ViewCompat.setElevation(bottomBarContainer, 6f.dpToPixels(displayMetrics))

    cameraButton.setOnClickListener {
      onAttachCamera?.invoke()
    }

    dateView.setOnClickListener {
      onSelectDate?.invoke()
    }

    timeView.setOnClickListener {
      onSelectTime?.invoke()
    }

    // Deleting only notifies onImageRemoved; hiding the card is left to the caller through
    // hideImageAttachment.
    imageAttachment.onDelete = { onImageRemoved?.invoke() }

    configureToolbar(
        toolbar,
        navigationIcon = R.drawable.ic_close_icon,
        navigationIconTint = context.getColorCompat(R.color.rmnt_black),
        onNavigationClick = { onClose?.invoke() },
        onMenuItemClick = this::handleMenuItemId
    )
  }

  /**
   * Each call builds a new stream that merges the shared relay, which carries menu actions, with
   * notes edits. The initial text is skipped and typing is debounced, so only text left unchanged
   * for 100 ms becomes SetNotesText.
   */
  fun getEvents() =
      eventRelay.mergeWith(
          notesField
              .textChanges()
              .skipInitialValue()
              .map { it.toString() }
              .debounce(100, TimeUnit.MILLISECONDS)
              .map { JournalUserAction.SetNotesText(it) }
      )!!

  var notes: String
    get() = notesField.text.toString()
    set(value) {
      notesField.setText(value)
      // Setting the selection to value.length puts the cursor at the end of the new text.
      notesField.setSelection(value.length)
    }

  /**
   * The getter never returns null; after a null assignment it returns the text last shown.
   */
  var title: String?
    get() = titleText.text.toString()
    set(value) {
      if (value == null) {
        titleText.visibility = View.GONE
      } else {
        titleText.visibility = View.VISIBLE
        titleText.text = value
      }
    }

  fun focusNotes() {
    notesField.requestFocus()
    showKeyboard(notesField)
  }

  fun hideImageAttachment() {
    // The delayed transition animates the visibility change on the next layout pass, and INVISIBLE
    // keeps the card's space in the layout.
    TransitionManager.beginDelayedTransition(this, TransitionSet())
    imageAttachment.visibility = View.INVISIBLE
  }

  fun showImageAttachment(imageUri: String) {
    TransitionManager.beginDelayedTransition(this, TransitionSet())
    imageAttachment.visibility = View.VISIBLE

    val uri = GoogleImageUrlsKt.toHighResUri(imageUri.toUri()).toString()

    imageAttachment.loadImage(uri)
  }

  /**
   * Clearing first removes items from the previous action set. If no menu matches, the toolbar is
   * left without items.
   */
  fun setActions(actions: Set<EntryAction>) {
    val menuResId = menuResIdForActions(actions)

    toolbar.menu.clear()
    menuResId?.let { toolbar.inflateMenu(it) }
    toolbar.setOnMenuItemClickListener {
      handleMenuItemId(it.itemId)
      true
    }
  }

  /**
   * Only exact sets match: {SAVE, DELETE} gives editing_menu, {SAVE} gives creating_menu and
   * {DELETE} gives removing_menu. An empty set or any other mix gives null.
   */
  private fun menuResIdForActions(actions: Set<EntryAction>): Int? =
      when {
        actions == setOf(EntryAction.SAVE, EntryAction.DELETE) -> R.menu.editing_menu
        actions == setOf(EntryAction.SAVE) -> R.menu.creating_menu
        actions == setOf(EntryAction.DELETE) -> R.menu.removing_menu
        else -> null
      }

  /**
   * Menu clicks become events on the relay that getEvents exposes, and any other item id is
   * ignored.
   */
  private fun handleMenuItemId(itemId: Int) {
    when (itemId) {
      R.id.remove ->
        eventRelay.accept(JournalUserAction.ClearImageAttachment)
      R.id.save ->
        eventRelay.accept(JournalUserAction.RemoveImageAttachment)
    }
  }

  fun setProgressBarVisible(value: Boolean) {
    // Hiding uses INVISIBLE, so the progress bar keeps its place in the layout.
    if (value) {
      progressBar.visibility = View.VISIBLE
    } else {
      progressBar.visibility = View.INVISIBLE
    }
  }
}
