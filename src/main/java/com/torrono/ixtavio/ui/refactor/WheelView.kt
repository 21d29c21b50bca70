package com.torrono.ixtavio.ui.refactor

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
import kotlin.math.cos
import kotlin.math.sin
import app.wheel.ViewKt.displayMetricsOf
import app.wheel.DensityKt.dpToPx
import app.wheel.ViewKt.halfHeight
import app.wheel.ViewKt.halfWidth
import app.wheel.ColorKt.scaleAlpha
import app.wheel.ColorKt.toPixelSize
import app.slice.SliceModel
import app.slice.WheelModel

/** A `View` that draws the wheel for the wheel of life.  */
class WheelView : View {
    private var model: WheelModel? = null

    /**
     * [slicePath] holds the outline of a single segment. It is drawn through [container],
     * which receives a scaled copy of it.
     *
     * The
     * [Path.transform] method does exactly what we need for
     * this to happen. It is important to also note that it does not transform the Path itself, instead is applies a Matrix to a destination Path.
     *
     */
    private var container = Path()
    private var slicePath = Path()
    private var editingMatrix = Matrix()
    /**
     * The colour is always overwritten in drawSlice before drawing, which is the only place this
     * paint is used.
     */
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.FILL_AND_STROKE
    }
    private val arcBounds = RectF()
    private var currentAnimator: Animator? = null
    private val sliceScales = HashMap<Int, FloatArray>()
    var debugModeActive = false
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Animates only the segments whose fill count changes. Growing runs from the inner segment
     * outward and shrinking from the outer segment inward, 30 ms apart. For example, going from 3
     * to 6 grows segments 3, 4 and 5 with delays of 0, 30 and 60 ms.
     */
    private fun animateChange(oldModel: WheelModel?, newModel: WheelModel) {
        // Ending the running set first jumps its scales to their final values, so the new
        // animators start from settled arrays.
        currentAnimator?.end()
        if (oldModel == null) {
            // Nothing to animate.
            invalidate()
            return
        }

        // When the slice count differs, every scale array is reset to the new state before the redraw.
        if (oldModel.slices.size != newModel.slices.size) {
            // Don't animate if the number of slices differs.
            val toKeep = newModel.slices.maxByOrNull { it.maxValue }!!.maxValue
            newModel.slices.forEachIndexed { i, slice ->
                sliceScales[i] = FloatArray(toKeep) {
                    if (it < slice.value) 1f else 0f
                }
            }
            invalidate()
            return
        }

        val animatorSet = AnimatorSet()
        newModel.slices.forEachIndexed { i, slice ->
            val oldSlice = oldModel.slices[i]
            if (oldSlice.value < slice.value) {
                val start = oldSlice.value
                val end = slice.value - 1
                (start..end).forEach { j ->
                    val scales = getSliceScales(i)
                    val setScaleMethod = { value: Float ->
                        scales[j] = value
                        invalidate()
                    }
                    createGrowAnimator(setScaleMethod).also { animator ->
                        animator.startDelay = 30L * (j - start)
                        animatorSet.play(animator)
                    }
                }
            }
            // start is the highest index to shrink, so the delay of 30 * (start - j) makes the
            // outermost segment go first.
            if (oldSlice.value > slice.value) {
                val start = oldSlice.value - 1
                val end = slice.value
                (end..start).forEach { j ->
                    val scales = getSliceScales(i)
                    val setScaleMethod = { value: Float ->
                        scales[j] = value
                        invalidate()
                    }
                    createShrinkAnimator(setScaleMethod).also { animator ->
                        animator.startDelay = 30L * (start - j)
                        animatorSet.play(animator)
                    }
                }
            }
        }
        animatorSet.start()
        currentAnimator = animatorSet
    }

    private fun updateArcBounds(
        centerX: Float,
        centerY: Float,
        radius: Float
    ) {
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

    private fun getWheelRadius(includeIcons: Boolean): Float {
        // Leave room for the icons drawn around the wheel.
        val iconSpace = if (includeIcons) toPixelSize(32, displayMetricsOf(this)) else 0
        return height / 2f - iconSpace
    }

    /**
     * The angle is in degrees, measured clockwise from twelve o'clock. An angle of 0 gives
     * (centerX, centerY - outerRadius).
     */
    private fun getPointX(centerX: Float, outerRadius: Float, angle: Float): Float {
        return (centerX + outerRadius * sin(Math.toRadians(angle.toDouble()))).toFloat()
    }

    private fun getPointY(centerY: Float, outerRadius: Float, angle: Float): Float {
        return (centerY - outerRadius * cos(Math.toRadians(angle.toDouble()))).toFloat()
    }

    /**
     * Spacing scales with the view: a height of 500 px gives a 5 px unit.
     */
    private fun getUnitSize(): Float {
        return height / 100f
    }

    private fun getGapWidth(sliceAngle: Float): Float {
        val one = 1.0
        val unitSize: Float = getUnitSize()
        val divisor = (one * sin(Math.toRadians(sliceAngle.toDouble()))).toFloat()
        return unitSize / divisor
    }

    private fun getUsableRadialSpan(
        innerRadius: Float,
        outerRadius: Float,
        sliceAngle: Float
    ): Float {
        // The usable height is the distance between the inner and outer
        // radius. The unit gaps at the center angle of the slice are
        // subtracted.
        return outerRadius - innerRadius - getGapWidth(
            sliceAngle
        )
    }

    private fun getSegmentLength(
        innerRadius: Float,
        outerRadius: Float,
        sliceAngle: Float,
        unitCount: Int
    ): Float {
        // The usable height is split into the segments, with one unit
        // of spacing between neighbouring segments.
        val unitSize: Float = getUnitSize()
        val usableHeight: Float = getUsableRadialSpan(
            innerRadius,
            outerRadius,
            sliceAngle
        )

        // Ten segments share nine unit gaps. With a usable height of 100, a unit of 2 and 10
        // segments: (100 - 18) / 10 = 8.2.
        return (usableHeight - (unitSize * (unitCount - 1))) / unitCount
    }

    private fun createShrinkAnimator(onScale: (Float) -> Unit): Animator {
        return ValueAnimator.ofFloat(1.0f, 0.0f).also { animator ->
            animator.addUpdateListener { value ->
                onScale((value.animatedValue as Float))
            }
            animator.interpolator = DecelerateInterpolator(1.5f)
            animator.duration = 200L
        }
    }

    private fun createGrowAnimator(onScale: (Float) -> Unit): Animator {
        return ValueAnimator.ofFloat(0.0f, 1.0f).also { animator ->
            animator.addUpdateListener { value ->
                onScale((value.animatedValue as Float))
            }
            animator.interpolator = DecelerateInterpolator(1.5f)
            animator.duration = 100L
        }
    }

    private fun drawDebugOverlay(
        innerRadius: Float,
        outerRadius: Float,
        canvas: Canvas
    ) {
        // Draw the center, both radii and the view bounds.
        val paint = Paint().apply {
            color = Color.BLUE
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        canvas.drawCircle(halfWidth(this).toFloat(), halfHeight(this).toFloat(), 4f, paint)
        canvas.drawCircle(halfWidth(this).toFloat(), halfHeight(this).toFloat(), innerRadius, paint)
        canvas.drawCircle(halfWidth(this).toFloat(), halfHeight(this).toFloat(), outerRadius, paint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    /**
     * Draws a single segment of a slice of the wheel.
     */
    private fun drawSlice(
        innerRadius: Float,
        outerRadius: Float,
        sliceAngle: Float,
        canvas: Canvas,
        color: Int,
        scale: Float
    ) {
        // The outline must be rebuilt before updateScaledPath, because the transform reads
        // slicePath.
        buildSlicePath(innerRadius, outerRadius, sliceAngle)
        updateScaledPath(innerRadius, outerRadius, scale)
        // Alpha follows the scale, so a segment fades in as it grows.
        fillPaint.color = scaleAlpha(color, scale)
        canvas.drawPath(container, fillPaint)
    }

    /**
     * Segment i starts at innerRadius + i * (segmentLength + unitSize), counting outward.
     */
    private fun drawSegments(
        innerRadius: Float,
        outerRadius: Float,
        sliceAngle: Float,
        canvas: Canvas,
        slice: SliceModel,
        index: Int
    ) {
        val unitSize = getUnitSize()
        val segmentLength = getSegmentLength(
            innerRadius,
            outerRadius,
            sliceAngle,
            10
        )
        (0 until 10).forEach { i ->
            val tophat = segmentLength * i + innerRadius + (unitSize * i.toFloat())
            val bottomhat = tophat + segmentLength
            val scale = getSliceScales(index).getOrElse(i) { if (i < slice.value) 1f else 0f }
            // The inactiveColor backdrop shows behind any segment that is not fully grown.
            if (i >= slice.value || scale < 1f) {
                drawSlice(tophat, bottomhat, sliceAngle, canvas, slice.inactiveColor, 1f)
            }
            // Segments below the value, or ones still animating, are drawn in slice.activeColor at
            // their current scale.
            if (i < slice.value || scale > 0f) {
                drawSlice(tophat, bottomhat, sliceAngle, canvas, slice.activeColor, scale)
            }
        }
    }

    /**
     * If setModel has not created this array, it is made lazily with all zeros. This needs model
     * to be set.
     */
    private fun getSliceScales(index: Int): FloatArray {
        var scales = sliceScales[index]
        if (scales == null) {
            scales = FloatArray(model!!.slices.maxByOrNull { it.maxValue }!!.maxValue) {
                0f
            }
        }
        sliceScales[index] = scales
        return scales
    }

    private fun updateScaledPath(
        innerRadius: Float,
        outerRadius: Float,
        scale: Float
    ) {
        val centerX = halfWidth(this).toFloat()
        val centerY = halfHeight(this).toFloat()
        container.reset()
        // The pivot is the middle of the segment on the upward axis, where buildSlicePath places
        // it, so segments shrink toward their own centre.
        editingMatrix.setScale(
            scale,
            scale,
            centerX,
            // scale around the middle of the segment
            centerY - innerRadius - ((outerRadius - innerRadius) / 2)
        )
        slicePath.transform(
            editingMatrix,
            container
        )
    }

    private fun buildSlicePath(
        innerRadius: Float,
        outerRadius: Float,
        sliceAngle: Float
    ) {
        val centerX = halfWidth(this).toFloat()
        val centerY = halfHeight(this).toFloat()
        slicePath.reset()

        // Add the inner arc around the center of the wheel
        updateArcBounds(centerX, centerY, innerRadius)
        // Canvas angles start at three o'clock, so -90 - sliceAngle / 2 centres the slice on the
        // upward axis.
        slicePath.addArc(
            arcBounds,
            -sliceAngle / 2 - 90f,
            sliceAngle
        )
        // The right side will be a straight line to the outer radius
        slicePath.lineTo(
            getPointX(centerX, outerRadius, sliceAngle / 2),
            getPointY(centerY, outerRadius, sliceAngle / 2)
        )
        // Add the arc of the outer arc, no need to connect the left side as closing the path does that for us
        updateArcBounds(centerX, centerY, outerRadius)
        slicePath.arcTo(
            arcBounds,
            sliceAngle / 2 - 90f,
            -sliceAngle
        )
        slicePath.close()
    }

    /**
     * Each scale array has one entry per value of the largest maxValue. With maxValues 10 and 5,
     * every array holds 10 entries. An empty slice list makes maxByOrNull return null, and !! then
     * throws.
     */
    fun setModel(model: WheelModel, animate: Boolean = true) {
        val oldModel = this.model
        this.model = model
        if (animate) {
            // Create scales for all newly added slices (except for slices that are shared)
            model.slices.forEachIndexed { i, slice ->
                if (!sliceScales.containsKey(i)) {
                    val toKeep = model.slices.maxByOrNull { it.maxValue }!!.maxValue
                    sliceScales[i] = FloatArray(toKeep) {
                        if (it < slice.value) 1f else 0f
                    }
                }
            }
            animateChange(oldModel, model)
        } else {
            // Don't animate, just set the final scales.
            model.slices.forEachIndexed { i, slice ->
                val toKeep = model.slices.maxByOrNull { it.maxValue }!!.maxValue
                sliceScales[i] = FloatArray(toKeep) {
                    if (it < slice.value) 1f else 0f
                }
            }
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = model ?: return
        // With 8 slices, sliceAngle is 45, so slice 0 is rotated 22.5 degrees and slice 1 is
        // rotated 67.5 degrees.
        val sliceAngle = 360f / model.slices.size
        val innerRadius = height / 20f
        val hasIcons = model.slices.any { it.iconResourceId != null }
        // Room for icons is reserved when any slice has one, so all slices share the same radius.
        val outerRadius = getWheelRadius(hasIcons)

        // Draw each slice and potential icon
        model.slices.forEachIndexed { i, slice ->
            canvas.save()
            val angle = sliceAngle / 2 + i * sliceAngle
            canvas.rotate(angle, halfWidth(this).toFloat(), halfHeight(this).toFloat())
            // In the rotated frame this shifts the slice outward along its own axis.
            canvas.translate(0f, -getGapWidth(sliceAngle))
            slice.run {
                drawSegments(innerRadius, outerRadius, sliceAngle, canvas, slice, i)
            }
            // Rotating back by the same angle about a different pivot keeps the icon upright while
            // moving it toward the slice's direction.
            canvas.rotate(-angle, halfWidth(this).toFloat(), dpToPx(12f, displayMetricsOf(this)))
            slice.iconResourceId?.let { resourceId ->
                ContextCompat.getDrawable(context, resourceId)
                    ?.let { DrawableCompat.wrap(it) }
                    ?.also { DrawableCompat.setTint(it, slice.activeColor) }
                    ?.run {
                        setBounds(
                            halfWidth(this@WheelView) - toPixelSize(12, displayMetricsOf(this@WheelView)),
                            0,
                            halfWidth(this@WheelView) + toPixelSize(12, displayMetricsOf(this@WheelView)),
                            toPixelSize(24, displayMetricsOf(this@WheelView))
                        )
                        draw(canvas)
                    }
            }
            canvas.restore()
        }
        if (debugModeActive) {
            drawDebugOverlay(innerRadius, outerRadius, canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both dimensions makes the height follow the width's
        // constraints.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
