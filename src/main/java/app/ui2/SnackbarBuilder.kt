/*
 * Collects snackbar settings through setters and turns them into a CustomSnackbar in build,
 * inflating a custom layout hosted by the nearest CoordinatorLayout or a suitable FrameLayout.
 * Text, duration, margin and button labels must be set before build to take effect. The action
 * callbacks and the dismiss flag are read from the builder only when a button is tapped. Each tap
 * runs its callback and then dismisses, unless dismissOnAction was turned off.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.torrono.design.R
import com.torrono.design.`R$id`

class SnackbarBuilder {
    private var duration = 0
    private var bottomMargin = 0

    private var textResId: Int? = null
    private var positiveTextResId: Int? = null
    private var positiveCallback: ((CustomSnackbar) -> Unit)? = null

    private var negativeTextResId: Int? = null
    private var negativeCallback: ((CustomSnackbar) -> Unit)? = null

    /**
     * Read at click time, so changing it after build still affects snackbars this builder has
     * already built.
     */
    private var dismissOnAction = true

    fun setDismissOnAction(dismiss: Boolean) {
        this.dismissOnAction = dismiss
    }

    fun build(parent: ViewGroup): CustomSnackbar {
        val inflater = LayoutInflater.from(parent.context)

        // The compact layout is used only when a negative action is set and no positive one; every
        // other combination, including no actions at all, uses the full layout.
        val snackbarView = if (negativeTextResId != null && positiveTextResId == null) {
            inflater.inflate(R.layout.snackbar_compact, parent, false)
        } else {
            inflater.inflate(R.layout.snackbar, parent, false)
        }

        val snackbarTextView = snackbarView.findViewById<TextView>(`R$id`.snackbarText)
        val snackbarButtonNegative = snackbarView.findViewById<Button>(`R$id`.snackbarButtonNegative)
        val snackbarButtonPositive = snackbarView.findViewById<Button>(`R$id`.snackbarButtonPositive)

        val callback = NoOpSnackbarCallback()

        // Throws IllegalArgumentException when there is neither a CoordinatorLayout nor any
        // FrameLayout from parent upward.
        val suitableParent = findSuitableParent(parent)
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

        val customSnackbar = CustomSnackbar(suitableParent, snackbarView, callback)
        customSnackbar.setDuration(duration)
        // Padding and background are cleared so that only the inflated layout's own look shows.
        customSnackbar.view.setPadding(0, 0, 0, 0)
        customSnackbar.view.background = null

        val layoutParams = snackbarView.layoutParams as FrameLayout.LayoutParams
        // Only the bottom margin is replaced; the other three keep the values from the inflated
        // layout.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomMargin
        )

        // Without setText, the text in the layout is left as it is.
        textResId?.let { snackbarTextView.setText(it) }


        if (negativeTextResId == null) {
            snackbarButtonNegative.visibility = View.GONE
        } else {
            snackbarButtonNegative.visibility = View.VISIBLE
            snackbarButtonNegative.setText(negativeTextResId!!)
            snackbarButtonNegative.setOnClickListener {
                onNegativeClick(this, customSnackbar, it)
            }
        }

        // findViewById can return null, so the positive button is set up only if the inflated
        // layout has one; the negative button gets no such check.
        if (snackbarButtonPositive != null) {
            if (positiveTextResId == null) {
                snackbarButtonPositive.visibility = View.GONE
            } else {
                snackbarButtonPositive.visibility = View.VISIBLE
                snackbarButtonPositive.setText(positiveTextResId!!)
                snackbarButtonPositive.setOnClickListener {
                    onPositiveClick(this, customSnackbar, it)
                }
            }
        }

        return customSnackbar
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setBottomMargin(bottomMargin: Int) {
        this.bottomMargin = bottomMargin
    }

    fun setText(@StringRes textResId: Int) {
        this.textResId = textResId
    }

    fun setNegativeAction(
        @StringRes textResId: Int,
        callback: (CustomSnackbar) -> Unit
    ) {
        this.negativeTextResId = textResId
        this.negativeCallback = callback
    }

    fun setPositiveAction(
        @StringRes textResId: Int,
        callback: (CustomSnackbar) -> Unit
    ) {
        this.positiveTextResId = textResId
        this.positiveCallback = callback
    }

    private fun onNegativeClick(builder: SnackbarBuilder, it: CustomSnackbar, view: View) {
        // The callback is looked up on the builder at tap time, so a later setNegativeAction
        // changes what runs here, although the button label stays as built.
        builder.negativeCallback?.invoke(it)
        if (builder.dismissOnAction) {
            it.dismiss()
        }
    }

    private fun onPositiveClick(builder: SnackbarBuilder, it: CustomSnackbar, view: View) {
        builder.positiveCallback?.invoke(it)
        if (builder.dismissOnAction) {
            it.dismiss()
        }
    }

    /**
     * Walks upward from view. A CoordinatorLayout is returned at once, as is the FrameLayout with
     * id android.R.id.content. Otherwise the outermost plain FrameLayout passed on the way is
     * returned, or null if there was none.
     */
    private fun findSuitableParent(view: View): ViewGroup? {
        var current: View? = view
        var fallback: ViewGroup? = null
        do {
            if (current is CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return current
            } else if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    // If we've reached the content FrameLayout then we've reached the top of the view hierarchy
                    return current
                } else {
                    // Remember the last FrameLayout we saw
                    fallback = current
                }
            }
            current = current?.parent as? View
        } while (current != null)

        // If we reach here, we didn't find a CoordinatorLayout or content FrameLayout
        // Return the last FrameLayout we found, if any
        return fallback
    }

}
