/*
 * Draws a round wheel of equal wedge slices, each split into ten radial segments filled up to the
 * slice's value, and animates changes between models. setModel keeps one FloatArray per slice in
 * scaleMap, holding 1 for filled steps and 0 for empty ones. animateSlices starts one
 * ValueAnimator per changed step, routed through GrowUpdater or ShrinkUpdater, which write into
 * those arrays and invalidate. onDraw rotates the canvas for each slice, draws its segments with
 * each array entry used as both alpha and scale, then adds tinted icons and an optional debug
 * overlay.
 */
package com.torrono.wheelview.refactor

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.torrono.wheelview.DensityUtil
import com.torrono.wheelview.DimensionUtil
import com.torrono.wheelview.centerX
import com.torrono.wheelview.centerY
import com.torrono.wheelview.density

class WheelView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * When true, onDraw ends with drawDebugOverlay.
     */
    private var debugMode: Boolean = false

    fun setDebugModeActive(debugMode: Boolean) {
        this.debugMode = debugMode

        invalidate()
    }

    private var model: WheelModel? = null

    /**
     * path holds the unscaled segment built by buildArcPath, and scaledPath receives it after
     * transformPath applies matrix; both are reset for every segment drawn.
     */
    private var path = Path()
    private var scaledPath = Path()
    private var matrix = Matrix()

    private val paint = Paint()

    /**
     * Scratch oval shared by setBoundsAround and both arc calls in buildArcPath.
     */
    private val bounds = RectF()

    /**
     * Maps a slice index to its per-step values in 0..1; the array length is the largest maxValue
     * among the model's slices.
     */
    private val scaleMap = HashMap<Int, FloatArray>()

    init {
        // drawArcFill replaces the color before every drawPath.
        paint.apply {
            isAntiAlias = true
            color = Color.RED
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * When animating to a model with the same slice count, scale arrays already stored for an
     * index are kept; animateSlices then drives them from the old values toward the new ones.
     */
    fun setModel(model: WheelModel, animate: Boolean = true) {
        // Kept so animateSlices can compare old and new slice values.
        val oldModel = this.model

        this.model = model

        // Arrays are rebuilt from the new values when not animating or when the slice count
        // changes; a null old model also lands here because null never equals the size. Otherwise
        // the old arrays stay as animation start points.
        if (!animate || oldModel?.slices?.size != model.slices.size) {
            scaleMap.clear()
        }

        // Create scales map
        model.slices.forEachIndexed { index, slice ->
            if (!scaleMap.containsKey(index)) {
                // For example, value 3 with a largest maxValue of 10 gives ten entries, the first
                // three 1f and the rest 0f.
                val scales = FloatArray(model.slices.maxBy { it.maxValue }!!.maxValue) { i ->
                    if (i < slice.value) 1.0f else 0.0f
                }

                scaleMap[index] = scales
            }
        }

        if (animate) {
            animateSlices(oldModel, model)
        } else {
            invalidate()
        }
    }

    /**
     * Returns the stored array, or creates and stores an all-zero one, so updaters and drawSlice
     * share one instance per slice; the model must be set.
     */
    private fun getScales(sliceIndex: Int): FloatArray {
        return scaleMap[sliceIndex] ?: FloatArray(model!!.slices.maxBy { it.maxValue }!!.maxValue) { 0.0f }.also {
            scaleMap[sliceIndex] = it
        }
    }

    /**
     * The running AnimatorSet, kept so the next transition can end it first.
     */
    private var animator: Animator? = null

    private fun animateSlices(oldModel: WheelModel?, newModel: WheelModel) {
        // end() jumps a running set to its final values, so the arrays reflect the previous model
        // before new animators start.
        animator?.end()

        if (oldModel != null) {

            if (oldModel.slices.size != newModel.slices.size) {
                // Slice count changed: repaint without animating.
                invalidate()
                // setModel has already rebuilt the arrays from the new values, so the repaint
                // shows the final state.
                return
            }

            // Each play() adds an independent node, so all step animators start together and are
            // staggered only by their startDelay.
            val set = AnimatorSet()

            newModel.slices.forEachIndexed { sliceIndex, slice ->
                val oldSlice = oldModel.slices[sliceIndex]

                val newValue = slice.value
                val oldValue = oldSlice.value

                // Growing fills steps outward; for example 3 to 6 animates steps 3, 4 and 5 with
                // delays of 0, 30 and 60 ms, each taking 100 ms.
                if (oldValue < newValue) {
                    for (step in oldValue until newValue) {
                        val animator = createGrowAnimator(GrowUpdater(getScales(sliceIndex), step, sliceIndex, oldValue, this, oldModel, set))

                        // TODO: Extract.
                        val deltaPerStep = step - oldValue

                        animator.startDelay = (30 * deltaPerStep).toLong()

                        set.play(animator)
                    }
                }

                // Shrinking empties from the outermost step inward; for example 6 to 3 animates
                // steps 5, 4 and 3 with delays of 0, 30 and 60 ms.
                if (oldValue > newValue) {
                    for (step in newValue until oldValue) {
                        val animator = createShrinkAnimator(ShrinkUpdater(getScales(sliceIndex), step, sliceIndex, oldValue - 1, this, oldModel, set))

                        val deltaPerStep = oldValue - step - 1

                        animator.startDelay = (30 * deltaPerStep).toLong()

                        set.play(animator)
                    }
                }
            }

            animator = set.also { it.start() }
        } else {
            // With no previous model there is nothing to animate from, so the arrays built in
            // setModel are drawn as they are.
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        model?.let { model ->
            val sweep = 360f / model.slices.size
            // The inner edge of the ring sits at 1/20 of the height; for example, a height of 400
            // gives 20 px.
            val marginPx = height / 20f
            val hasIcons = model.slices.any { it.iconRes != null }
            // Outer radius is half the height, or 32 dp less when any slice has an icon, since
            // icons are drawn in the top 24 dp band.
            val radiusPx = getCenterOffset(hasIcons)

            model.slices.forEachIndexed { i, slice ->
                canvas.save()

                // Turns the slice's center line to point straight up; four slices give a sweep of
                // 90 and angles 45, 135, 225 and 315.
                val globalAngle = i * sweep + sweep / 2

                canvas.rotate(globalAngle, centerX(this).toFloat(), centerY(this))
                // Pushes the wedge outward along its center line, opening gaps between slices; a
                // sweep of 90 shifts it by exactly one unit.
                canvas.translate(0f, -getStepForAngle(sweep))

                drawSlice(marginPx, radiusPx, sweep, canvas, slice, i)

                // Rotate (undo) back to the initial rotation.
                canvas.rotate(-globalAngle, centerX(this).toFloat(), DensityUtil.dpToPx(12f, density(this)))
                // Draw the icon.

                slice.iconRes?.let { iconRc ->
                    ContextCompat.getDrawable(context, iconRc)?.let { rawDrawable ->
                        DrawableCompat.wrap(rawDrawable).apply {
                            // The icon is tinted with the slice's fill color.
                            DrawableCompat.setTint(this, slice.color)
                        }
                    }?.let { drawable ->
                        drawable.setBounds(
                                centerX(this) - DimensionUtil.dpToPx(12, density(this)),
                                0,
                                centerX(this) + DimensionUtil.dpToPx(12, density(this)),
                                DimensionUtil.dpToPx(24, density(this))
                        )
                        // Bounds are a 24 dp square centered on centerX at the top edge, in the
                        // coordinates left by the rotation and translation above.
                        drawable.draw(canvas)
                    }
                }

                // Undoes this slice's save(), so the next slice starts from unrotated coordinates.
                canvas.restore()
            }

            if (debugMode) {
                drawDebugOverlay(marginPx, radiusPx, canvas)
            }
        }
    }

    private fun getCenterOffset(hasIcons: Boolean): Float {
        return if (hasIcons) height / 2f - DimensionUtil.dpToPx(32, density(this)) else height / 2f
    }

    /**
     * Draws ten segments outward from marginPx, with a getUnit() gap between them. An empty or
     * partly faded segment first gets the background color, then the slice color at the step's
     * alpha on top. getOrElse falls back to the slice value when the array is shorter than ten.
     */
    private fun drawSlice(marginPx: Float, radiusPx: Float, sweep: Float, canvas: Canvas, slice: Slice, sliceIndex: Int) {
        val gap = getUnit()

        val segmentSize = getSegmentSize(marginPx, radiusPx, sweep, 10)

        (0 until 10).forEach { i ->
            val start = marginPx + i * segmentSize + i * gap
            val end = start + segmentSize
            val alpha = getScales(sliceIndex).getOrElse(i) { if (i < slice.value) 1f else 0f }

            if (i >= slice.value || alpha < 1f) {
                drawArcFill(start, end, sweep, canvas, slice.backgroundColor, 1f)
            }

            if (i < slice.value || alpha > 0f) {
                drawArcFill(start, end, sweep, canvas, slice.color, alpha)
            }
        }
    }

    /**
     * One hundredth of the height, used both as the gap between segments and as the base of the
     * outward slice shift.
     */
    private fun getUnit() = height / 100f

    private fun getStepForAngle(sweep: Float): Float {
        // A sweep of 90 divides by 1; a sweep of 60 divides by about 0.866, giving about 1.15
        // units.
        return getUnit() / (1 * Math.sin(Math.toRadians(sweep.toDouble()))).toFloat()
    }

    private fun getRemainingSpace(marginPx: Float, radiusPx: Float, sweep: Float): Float {
        // Radial length left for segments, after removing the inner margin and the outward shift
        // applied in onDraw.
        return radiusPx - marginPx - getStepForAngle(sweep)
    }

    private fun getSegmentSize(marginPx: Float, radiusPx: Float, sweep: Float, steps: Int): Float {
        val availableSpace = getRemainingSpace(marginPx, radiusPx, sweep)

        // Ten segments share what remains after nine gaps; with a height of 400, a sweep of 90 and
        // no icons: (176 - 36) / 10 = 14.
        return (availableSpace - getUnit() * (steps - 1)) / steps
    }

    /**
     * Here marginPx and radiusPx receive one segment's start and end distances. The segment is
     * scaled and tinted by the same alpha, so it shrinks and fades together.
     */
    private fun drawArcFill(marginPx: Float, radiusPx: Float, sweep: Float, canvas: Canvas, color: Int, alpha: Float) {
        buildArcPath(marginPx, radiusPx, sweep)

        transformPath(marginPx, radiusPx, alpha)

        paint.color = DimensionUtil.withAlpha(color, alpha)

        canvas.drawPath(scaledPath, paint)
    }

    private fun buildArcPath(marginPx: Float, radiusPx: Float, sweep: Float) {
        path.reset()

        val centerX = centerX(this).toFloat()
        val centerY = centerY(this)

        setBoundsAround(centerX, centerY, marginPx)

        // The inner arc spans the sweep centered on straight up, which is -90 in Canvas angles.
        path.addArc(bounds, -sweep / 2 - 90, sweep)

        // Radial line on the right side, up.
        path.lineTo(getPointX(centerX, radiusPx, sweep / 2), getPointY(centerY, radiusPx, sweep / 2))

        // Radius
        setBoundsAround(centerX, centerY, radiusPx)

        // The outer arc runs backwards, right to left, so close() joins it back to the inner arc's
        // start as one closed segment.
        path.arcTo(bounds, sweep / 2 - 90, -sweep)

        path.close()
    }

    private fun transformPath(marginPx: Float, radiusPx: Float, scale: Float) {
        val centerX = centerX(this).toFloat()
        val centerY = centerY(this)

        scaledPath.reset()

        // The pivot lies at the segment's radial midpoint, so scale 0 collapses the segment toward
        // that point; start 20 and end 34 put the pivot 27 px above center.
        matrix.setScale(scale, scale, centerX, centerY - marginPx - (radiusPx - marginPx) / 2)

        path.transform(matrix, scaledPath)
    }

    private fun setBoundsAround(centerX: Float, centerY: Float, radiusPx: Float) {
        bounds.set(centerX - radiusPx, centerY - radiusPx, centerX + radiusPx, centerY + radiusPx)
    }

    private fun getPointX(centerX: Float, radiusPx: Float, angle: Float): Float {
        // Angles are measured clockwise from straight up, hence sin for x here and a subtracted
        // cos for y below.
        return (centerX + radiusPx * Math.sin(Math.toRadians(angle.toDouble()))).toFloat()
    }

    private fun getPointY(centerY: Float, radiusPx: Float, angle: Float): Float {
        return (centerY - radiusPx * Math.cos(Math.toRadians(angle.toDouble()))).toFloat()
    }

    /**
     * Each frame passes through FadeInUpdater to the GrowUpdater, which writes the value into the
     * scale array.
     */
    private fun createGrowAnimator(listener: ((Float) -> Unit)) = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener(FadeInUpdater(listener))
        interpolator = DecelerateInterpolator(1.5f)
        duration = 100L
    }

    /**
     * Shrinking runs 200 ms, twice as long as growing.
     */
    private fun createShrinkAnimator(listener: ((Float) -> Unit)) = ValueAnimator.ofFloat(1f, 0f).apply {
        addUpdateListener(FadeOutUpdater(listener))
        interpolator = DecelerateInterpolator(1.5f)
        duration = 200L
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keep the view square: the width spec is used for both dimensions.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * Outlines the center point, the inner and outer radius circles and the view bounds in blue,
     * building a new Paint on each call.
     */
    private fun drawDebugOverlay(marginPx: Float, radiusPx: Float, canvas: Canvas) {
        // Draw debug overlay.
        val debugPaint = Paint()
        debugPaint.color = Color.BLUE
        debugPaint.style = Paint.Style.STROKE
        debugPaint.strokeWidth = 2f

        canvas.drawCircle(centerX(this).toFloat(), centerY(this), 4f, debugPaint)

        canvas.drawCircle(centerX(this).toFloat(), centerY(this), marginPx, debugPaint)
        canvas.drawCircle(centerX(this).toFloat(), centerY(this), radiusPx, debugPaint)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), debugPaint)
    }
}
