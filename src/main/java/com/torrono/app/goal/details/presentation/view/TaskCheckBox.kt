/*
 * Wraps a 24dp Lottie animation as a checkbox, showing checked state by playing or pinning frame
 * ranges of the checkbox.json asset. setCheckedAnimated stores the state and cancels any running
 * animation. It then either plays a range or pins one frame, and finally notifies
 * onCheckedChanged. setChecked only stores the flag. The end frame of the check range depends on
 * fadeAfterChecked, which is read on every call through frameCheckFinish.
 */
package com.torrono.app.goal.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.torrono.common.extensions.density
import com.torrono.common.extensions.dpToPx

class TaskCheckBox : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    )

    /**
     * The Strong cache strategy keeps a strong reference to the parsed composition in Lottie's
     * cache, so several checkboxes share it instead of parsing the asset again.
     */
    private val lottieView = LottieAnimationView(context).apply {
        layoutParams = LayoutParams(
            dpToPx(24, density),
            dpToPx(24, density)
        )
        setAnimation("checkbox.json", LottieAnimationView.CacheStrategy.Strong)
    }

    private var checked = false
    var onCheckedChanged: ((isChecked: Boolean) -> Unit)? = null
    var fadeAfterChecked = false

    /**
     * This block runs after lottieView's initializer because it is declared below it, so the view
     * already exists when it is added.
     */
    init {
        addView(lottieView)
    }

    /**
     * Sets the checked status of the checkbox without animation or calling the listener
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun setCheckedAnimated(checked: Boolean, animate: Boolean) {
        this.checked = checked

        // Cancelling first stops a half-played range before new frame limits are applied.
        lottieView.cancelAnimation()

        if (checked) {
            if (animate) {
                animateCheck()
            } else {
                // Pinning min and max to the same frame shows the final checked pose at once:
                // frame 23 with fadeAfterChecked true, otherwise frame 18.
                lottieView.setMinAndMaxFrame(frameCheckFinish, frameCheckFinish)
            }
        } else {
            if (animate) {
                animateUncheck()
            } else {
                lottieView.setMinAndMaxFrame(0, 0)
            }
        }

        // Fires on every call, even when the state did not change and when animate is false.
        onCheckedChanged?.invoke(checked)
    }

    /**
     * Example: with fadeAfterChecked false this gives 18, so a check plays frames 0 to 18; with
     * true it gives 23, so it plays frames 0 to 23.
     */
    private val frameCheckFinish: Int
        get() = when (fadeAfterChecked) {
                true -> FRAME_CHECKBOX_FADE_START
                false -> FRAME_CHECK_FINISH
            }

    private fun animateCheck() {
        lottieView.setMinAndMaxFrame(0, frameCheckFinish)
        lottieView.playAnimation()
    }

    private fun animateUncheck() {
        // Unchecking plays its own range, frames 24 to 35, which lies after the check frames
        // rather than reversing them.
        lottieView.setMinAndMaxFrame(FRAME_UNCHECK_START, FRAME_UNCHECK_FINISH)
        lottieView.playAnimation()
    }

    companion object {
        private const val FRAME_CHECKBOX_FADE_START = 23
        private const val FRAME_CHECK_FINISH = 18
        private const val FRAME_UNCHECK_START = 24
        private const val FRAME_UNCHECK_FINISH = 35
    }
}
