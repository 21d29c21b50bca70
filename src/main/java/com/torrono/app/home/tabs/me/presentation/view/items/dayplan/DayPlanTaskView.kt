/*
 * Task row view that inflates its layout, fills the title, description and check state from a
 * DayPlanTask, and forwards taps to callbacks set by the caller. A tap on the checkbox fires
 * onUnchecked or onChecked, based on the flag last set by bindTask and not on what the button
 * currently shows. check and uncheck change only the button, so the flag stays as the last bind
 * left it. A tap on the text container fires onTap. All three constructors wire the same listeners
 * after inflation.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.dayplan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.torrono.app.R
import com.torrono.app.home.tabs.me.presentation.model.DayPlanTask
import com.torrono.multicheck.CheckState
import com.torrono.multicheck.MultiCheckButton
import kotterknife.bindView

class DayPlanTaskView : RelativeLayout {

	private val titleView by bindView<TextView>(R.id.task_title)
	private val descriptionView by bindView<TextView>(R.id.task_description)

	/**
	 * This is public, so callers can reach the check button directly.
	 */
	val checkBox by bindView<MultiCheckButton>(R.id.task_checkbox)

	/**
	 * The callbacks start as null, and the safe calls in the listeners make a click do nothing
	 * until one is set.
	 */
	private var onCheckedCallback: (() -> Unit)? = null
	private var onUncheckedCallback: (() -> Unit)? = null
	private var onTapCallback: (() -> Unit)? = null

	var onChecked: (() -> Unit)?
		get() {
			return onCheckedCallback
		}
		set(callback: (() -> Unit)?) {
			onCheckedCallback = callback
		}

	var onUnchecked: (() -> Unit)?
		get() {
			return onUncheckedCallback
		}
		set(callback: (() -> Unit)?) {
			onUncheckedCallback = callback
		}

	var onTap: (() -> Unit)?
		get() {
			return onTapCallback
		}
		set(callback: (() -> Unit)?) {
			onTapCallback = callback
		}

	// State last bound from the task; decides which callback a tap on the checkbox fires.
	private var checked = false

	constructor(context: Context) : super(context) {
		View.inflate(context, R.layout.view_day_plan_task, this)
		// The flag is read at click time. For example, after binding a task with isChecked true, a
		// tap invokes onUnchecked.
		checkBox.setOnClickListener {
			if (checked) {
				onUnchecked?.invoke()
			} else {
				onChecked?.invoke()
			}
		}
		// The container is looked up directly, so the layout must contain this id or the call
		// throws.
		findViewById<LinearLayout>(R.id.textContainer).setOnClickListener {
			onTap?.invoke()
		}
	}

	constructor(context: Context, attr: android.util.AttributeSet) : super(context, attr) {
		View.inflate(context, R.layout.view_day_plan_task, this)

		checkBox.setOnClickListener {
			if (checked) {
				onUnchecked?.invoke()
			} else {
				onChecked?.invoke()
			}
		}
		findViewById<LinearLayout>(R.id.textContainer).setOnClickListener {
			onTap?.invoke()
		}
	}

	constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
		View.inflate(context, R.layout.view_day_plan_task, this)

		checkBox.setOnClickListener {
			if (checked) {
				onUnchecked?.invoke()
			} else {
				onChecked?.invoke()
			}
		}
		findViewById<LinearLayout>(R.id.textContainer).setOnClickListener {
			onTap?.invoke()
		}
	}

	/**
	 * This changes only the button, not the checked flag, so the next checkbox click still fires
	 * the callback chosen by the last bindTask.
	 */
	fun check() {
		checkBox.setCheckState(CheckState(true))
	}

	fun uncheck() {
		checkBox.setCheckState(CheckState(false))
	}

	fun bindTask(task: DayPlanTask) {
		titleView.text = task.title
		// Only null hides the description; an empty string keeps the view visible with no text.
		if (task.description == null) {
			descriptionView.visibility = View.GONE
		} else {
			descriptionView.visibility = View.VISIBLE
			descriptionView.text = task.description
		}
		checkBox.setCheckState(CheckState(task.isChecked))

		// The flag matches the button state set just above, so click routing agrees with what is
		// shown after a bind.
		checked = task.isChecked
	}


}
