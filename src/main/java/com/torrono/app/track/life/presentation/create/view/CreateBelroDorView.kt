/*
 * Runs a step-by-step life assessment using a wheel of category slices, a pager and a seek bar
 * that sets the value of the current category. The pager's pages are an intro, one page per
 * category and a summary. setLifeWheel must be called first: it fills the wheel, styles the seek
 * bar and builds the pager pages. After that, the swipe handler moves values between the seek bar,
 * the wheel and ViewCallback. Page p from 1 to n shows category p - 1, and seek bar progress is
 * kept at slice value minus one, so progress 0 means value 1.
 */
package com.torrono.app.track.life.presentation.create.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.torrono.app.R
import com.torrono.app.track.life.domain.model.Wheel
import com.torrono.app.track.life.domain.model.WheelCategory
import com.torrono.app.track.life.presentation.LifeCategoryColors
import com.torrono.app.track.life.presentation.create.step.model.CategoryStep
import com.torrono.app.track.life.presentation.create.step.model.IntroStep
import com.torrono.app.track.life.presentation.create.step.model.SummaryStep
import com.torrono.common.color.withAlpha
import com.torrono.common.color.withFactor
import com.torrono.wheelview.WheelSliceData
import com.torrono.wheelview.WheelView
import com.transitionseverywhere.Fade
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet
import com.transitionseverywhere.extra.Scale
import kotlin.math.max
import kotterknife.bindView

class CreateBelroDorView : ConstraintLayout {

    /**
     * Receives the assessment's events: a value when a category page is left, a category page
     * entered, the intro page reached or left, and the end of the assessment.
     */
    interface ViewCallback {
        fun onAssessmentFinished()
        fun onCategoryValueChanged(category: WheelCategory, value: Int)
        fun onCategoryStepSelected(category: WheelCategory)

        fun onStartPageReached()
        fun onStartPageLeft()
    }

    /**
     * Each constructor repeats the same setup. The layout must be inflated before lifeWheel is
     * touched, because bindView looks the view up on first access. scaleTransition is a val, so
     * every constructor must assign it.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_create_life_assessment, this)
        // The transition name lets a shared-element transition match this wheel to a view with the
        // same name.
        ViewCompat.setTransitionName(lifeWheel, "wheel")
        // Scale(0.7f) together with Fade makes the seek bar container grow from 70% size while
        // fading in, and the reverse when it hides.
        scaleTransition = TransitionSet()
                .addTransition(Scale(0.7f))
                .addTransition(Fade())
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        View.inflate(context, R.layout.view_create_life_assessment, this)
        ViewCompat.setTransitionName(lifeWheel, "wheel")
        scaleTransition = TransitionSet()
                .addTransition(Scale(0.7f))
                .addTransition(Fade())
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        View.inflate(context, R.layout.view_create_life_assessment, this)
        ViewCompat.setTransitionName(lifeWheel, "wheel")
        scaleTransition = TransitionSet()
                .addTransition(Scale(0.7f))
                .addTransition(Fade())
    }

    private val lifeWheel: WheelView by bindView(R.id.life_wheel)

    private val assessmentPager: StepProcessPager by bindView(R.id.assessment_pager)

    private val seekBar: SeekBar by bindView(R.id.seek_bar)

    private val seekBarContainer: ViewGroup by bindView(R.id.container_seek_bar)

    val scaleTransition: TransitionSet

    /**
     * Every call goes through ?., so with no callback set the events are dropped.
     */
    var callback: CreateBelroDorView.ViewCallback? = null
    private var wheel: Wheel? = null

    /**
     * Must run before the pager is used. The pager's swipe and offset handlers capture the given
     * wheel, and its category count n decides which page is the summary (n + 1).
     */
    fun setLifeWheel(wheel: Wheel) {
        this.wheel = wheel
        val sliceData = createSliceData(wheel)
        lifeWheel.setSliceData(sliceData)

        styleSeekBar()

        setupAssessmentPager(wheel)
    }

    /**
     * Builds one slice per category in order, so slice i belongs to wheel.categories[i]. Each
     * color pair gives the line color first and the fill second, and !! throws if a category key
     * has no entry.
     */
    private fun createSliceData(wheel: Wheel): List<WheelSliceData> {
        val resources = resources
        val categoryColors = LifeCategoryColors.colorsFor(resources)

        return wheel.categories.mapTo(ArrayList<WheelSliceData>(wheel.categories.size)) { category ->
            val lineColor = categoryColors[category.key]!!.first
            val color = categoryColors[category.key]!!.second
            val restColor = color.withFactor(0.2f)

            WheelSliceData(color, restColor, lineColor)
        }
    }

    private fun styleSeekBar() {
        // mutate() gives the seek bar its own drawable state, so later per-category coloring does
        // not change other views sharing that drawable.
        val progressDrawable = seekBar.progressDrawable.mutate()
        seekBar.progressDrawable = android.support.v4.a.a.a_2.g(progressDrawable)

        val thumbDrawable = seekBar.thumb.mutate()
        seekBar.thumb = android.support.v4.a.a.a_2.g(thumbDrawable)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Only user drags are written to the wheel. Progress set in code by the swipe handler
            // arrives with fromUser false and does not loop back. Example: on page 3 with progress
            // 4, slice 2 gets value 5.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val assessmentPagerPosition = assessmentPager.currentItem
                    val categoryIndex = assessmentPagerPosition - 1
                    lifeWheel.setSliceValue(categoryIndex, progress + 1)
                }
            }

        })
    }

    private fun showSeekBarContainer() {
        // Scale is set back to 1 before the transition begins, so the container appears at full
        // size whatever scale it was left at.
        seekBarContainer.scaleX = 1.0f
        seekBarContainer.scaleY = 1.0f
        TransitionManager.beginDelayedTransition(this, scaleTransition)
        seekBarContainer.visibility = View.VISIBLE
    }

    private fun hideSeekBarContainer() {
        TransitionManager.beginDelayedTransition(this, scaleTransition)
        // INVISIBLE rather than GONE keeps the container's space in the layout, so the wheel and
        // pager do not shift when it hides.
        seekBarContainer.visibility = View.INVISIBLE
    }

    private fun setupAssessmentPager(wheel: Wheel) {
        val descriptionText = resources.getString(R.string.make_life_assessment_intermediate_step_description)

        // Category k's action jumps to page k + 2, the page after its own. For the last of n
        // categories that is page n + 1, the summary.
        val categorySteps = wheel.categories.mapIndexedTo(mutableListOf()) { categoryIndex, category ->
            val categoryColors = LifeCategoryColors.colorsFor(resources)
            val lineColor = categoryColors[category.key]!!.first
            val color = categoryColors[category.key]!!.second

            CategoryStep(
                    category.title,
                    descriptionText,
                    lineColor,
                    color,
                    onActionTaken = { assessmentPager.setCurrentItem(categoryIndex + 2, true) }
            )
        }

        // The page order is intro, categories, summary, so 8 categories give pages 0 to 9.
        assessmentPager.steps = listOf(IntroStep()) + categorySteps + listOf(SummaryStep())

        // Page 0 is the intro step, so category pages are offset by one.
        assessmentPager.onSwipeToStep = { fromStep: Int, toStep: Int ->
            if (fromStep > 0) {
                // The left page's value is read from the seek bar, so this must run before the
                // progress is reset for the next page. Leaving the summary gives index n, which
                // getOrNull turns into no call.
                val fromCategoryIndex = fromStep - 1
                val seekBarProgress = seekBar.progress
                wheel.categories.getOrNull(fromCategoryIndex)?.let { category ->
                    callback?.onCategoryValueChanged(category, seekBarProgress + 1)
                }
            } else if (toStep == 1) {
                // Reached only on a swipe from page 0 straight to page 1.
                callback?.onStartPageLeft()
            }

            if (toStep == 0) {
                hideSeekBarContainer()
                callback?.onStartPageReached()

            } else if (toStep == wheel.categories.size + 1) {
                hideSeekBarContainer()
                // Handler() binds to the calling thread's looper, and the end is reported 200 ms
                // after the hide transition starts.
                Handler().postDelayed({ callback?.onAssessmentFinished() }, 200L)
            } else {
                // Entering a category page reads the slice's value, raises it to at least 1 and
                // syncs both the seek bar and the slice. For example, a slice value of 0 becomes 1
                // with progress 0. The !! throws if the wheel has no slice at that index.
                val toCategoryIndex = toStep - 1
                val stepWheelSliceData = lifeWheel.getSliceView(toCategoryIndex)!!
                val value = max(1, stepWheelSliceData.value)
                seekBar.progress = max(0, value - 1)
                lifeWheel.setSliceValue(toCategoryIndex, value)
                showSeekBarContainer()

                wheel.categories.getOrNull(toCategoryIndex)?.let { category ->
                    callback?.onCategoryStepSelected(category)
                }
            }
        }

        assessmentPager.a(object : ViewPager.f {
            override fun b(position: Int) {}

            override fun a(position: Int) {}

            override fun a(
                    currentIndex: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                // For page p from 1 to n - 1 and offset t, this blends from the fill of category p
                // - 1 (page p) toward that of category p (page p + 1), weighted by t. Each seek
                // bar drawable is then passed with that color to a_2.a. The last category page has
                // no next color and is skipped.
                if (currentIndex > 0 && currentIndex < wheel.categories.size) {
                    val c0 = LifeCategoryColors.colorsFor(resources)[wheel.categories[currentIndex - 1].key]!!.second
                    val c1 = LifeCategoryColors.colorsFor(resources)[wheel.categories[currentIndex].key]!!.second
                    val interpolatedColor = blendColor(c0, c1, positionOffset)

                    android.support.v4.a.a.a_2.a(seekBar.progressDrawable, interpolatedColor)
                    android.support.v4.a.a.a_2.a(seekBar.thumb, interpolatedColor)
                }
            }
        })
    }

    private fun blendColor(colorStart: Int, colorEnd: Int, ratio: Float): Int {
        // ArgbEvaluator interpolates each channel by ratio, so ratio 0.5 gives the midpoint of
        // each channel. The result then goes through withAlpha(0xff).
        val blendedColor = ArgbEvaluator().evaluate(ratio, colorStart, colorEnd) as Int
        return blendedColor.withAlpha(0xff)
    }
}
