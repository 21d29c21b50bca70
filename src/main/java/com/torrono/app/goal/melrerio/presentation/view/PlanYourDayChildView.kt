package com.torrono.app.goal.melrerio.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.torrono.app.R
import app.ui.extensions.desaturate
import app.ui.extensions.getThemeColor
import app.image.ImageLoader

class PlanYourDayChildView(context: Context, attributes: AttributeSet) :
    RelativeLayout(context, attributes) {
    enum class Mode {
        NORMAL,
        EDIT
    }

    /**
     * Child 0 shows the plain title and child 1 the edit field, matching showNormalMode and
     * showEditMode.
     */
    private val viewSwitcher: ViewSwitcher by lazy { findViewById<ViewSwitcher>(app.R.id.viewSwitcher) }
    private val titleView: TextView by lazy { findViewById<TextView>(app.R.id.titleView) }
    private val titleEditView: EditText by lazy { findViewById<EditText>(app.R.id.titleEditView) }
    private val subtitleView: TextView by lazy { findViewById<TextView>(app.R.id.subtitleView) }
    private val deleteButton: View by lazy { findViewById<View>(app.R.id.deleteButton) }
    private val dragHandle: View by lazy { findViewById<View>(app.R.id.dragHandle) }
    private val todoImageView: ImageView by lazy { findViewById<ImageView>(app.R.id.todoImageView) }
    private val goalImageView: ImageView by lazy { findViewById<ImageView>(app.R.id.goalImageView) }
    private val imageLoader = ImageLoader()
    /**
     * Starts true, but no styling is applied until setActive is called; until then the colours
     * come from the layout.
     */
    private var active = true

    var onTitleModified: ((title: String) -> Unit)? = null
    var onEditStart: (() -> Unit)? = null
    var onEditDone: ((newTitle: String) -> Unit)? = null
    var onDelete: (() -> Unit)? = null
    var onHandleDrag: (() -> Unit)? = null
    /**
     * Every assignment re-applies the display, even when the value is unchanged.
     */
    var mode: Mode = Mode.NORMAL
        set(value) {
            field = value
            when (value) {
                Mode.NORMAL -> showNormalMode()
                Mode.EDIT -> showEditMode()
            }
        }

    /**
     * Gates onRootClick; while false (the default), tapping the row does not enter edit mode.
     */
    var editable = false

    init {
        View.inflate(context, R.layout.plan_your_day_child_view, this)
        // Assigning through the setter syncs the switcher to child 0 from the start.
        mode = Mode.NORMAL

        titleEditView.setOnEditorActionListener(::onEditorAction)
        titleEditView.addTextChangedListener(TaskTitleWatcher(this))
        deleteButton.setOnClickListener(::onDeleteClick)
        dragHandle.setOnTouchListener(::onDragTouch)
        setOnClickListener(::onRootClick)
    }

    /**
     * Blank text on Done returns true, consuming the action so the row stays in edit mode.
     * Non-blank text commits and then returns false, letting default IME handling run as well.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (v.text.isBlank()) {
                return true
            } else {
                commitTitle()
            }
        }
        return false
    }

    private fun onDeleteClick(v: View) {
        hideKeyboard()
        onDelete?.invoke()
    }

    /**
     * Only ACTION_DOWN fires onHandleDrag and is consumed; every other event returns false.
     */
    private fun onDragTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            onHandleDrag?.invoke()
            return true
        }
        return false
    }

    private fun hideKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(titleEditView.windowToken, 0)
    }

    private fun onRootClick(v: View) {
        if (editable) {
            mode = Mode.EDIT
            titleEditView.requestFocus()
            // Places the caret after the last character; for "Buy milk" the selection index is 8.
            titleEditView.setSelection(titleEditView.text.length)
            showKeyboard()
        }
    }

    /**
     * No blank check is made here: onEditorAction checks before calling, but finishEditIfNeeded
     * does not. titleView is updated before the callback, so a listener reading title sees the new
     * text.
     */
    private fun commitTitle() {
        titleView.text = titleEditView.text.toString()
        onEditDone?.invoke(titleEditView.text.toString())
        mode = Mode.NORMAL
        hideKeyboard()
    }

    private fun showKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(titleEditView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The delete button is made visible here, and showNormalMode does not change its visibility.
     */
    private fun showEditMode() {
        viewSwitcher.displayedChild = 1
        deleteButton.visibility = View.VISIBLE
    }

    private fun showNormalMode() {
        viewSwitcher.displayedChild = 0
    }

    /**
     * The setter fills both views so an edit starts from the current title. The getter reads
     * titleView, which changes only on commit, so uncommitted typing is not returned.
     */
    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
            titleEditView.setText(value)
        }
    /**
     * Read-only here; it is written through setSubtitle.
     */
    val subtitle: String get() = subtitleView.text.toString()

    fun showGoalIcon() {
        todoImageView.visibility = View.INVISIBLE
        goalImageView.visibility = View.VISIBLE
        imageLoader.loadDefault(goalImageView)
    }

    /**
     * Unlike showGoalIcon, this loads the given URL instead of the loader's default image.
     */
    fun showGoalImage(imageUrl: String) {
        todoImageView.visibility = View.INVISIBLE
        goalImageView.visibility = View.VISIBLE
        imageLoader.load(goalImageView, imageUrl)
    }

    /**
     * Only swaps visibility; the goal image keeps whatever was last loaded into it.
     */
    fun showTodoIcon() {
        todoImageView.visibility = View.VISIBLE
        goalImageView.visibility = View.INVISIBLE
    }

    /**
     * Does nothing in NORMAL mode.
     */
    fun finishEditIfNeeded() {
        if (mode == Mode.EDIT) {
            commitTitle()
        }
    }

    val isActive get() = active

    /**
     * The active branch clears any colour filter on the goal image; the inactive branch greys the
     * text, desaturates the image and swaps to the disabled check icon.
     */
    fun setActive(active: Boolean) {
        this.active = active
        if (active) {
            titleView.setTextColor(context.getThemeColor(com.appsflyer.R.attr.colorPrimary))
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.black_54))
            goalImageView.clearColorFilter()
            todoImageView.setBackgroundResource(R.drawable.check_icon)

        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.black_26))
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.black_26))
            goalImageView.desaturate()
            todoImageView.setBackgroundResource(R.drawable.check_disabled_icon)
        }
    }

    /**
     * A blank subtitle such as " " is still stored but hidden with GONE, so it takes no space.
     */
    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
        if (subtitle.isBlank()) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.visibility = View.VISIBLE
        }
    }
}
