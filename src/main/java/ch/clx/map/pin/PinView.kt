/*
 * Draws one filled dot per character of pin, centered horizontally along the top, above a
 * full-width line at the bottom. Setting pin or dotColor invalidates the view so the next onDraw
 * shows the change. The size comes only from dimension resources, because onMeasure ignores the
 * parent's specs.
 */
package ch.clx.map.pin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ch.app.R

/**
 * A view representing the entered pin as dots above an underline.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    var pin : String = ""
        set(value) {
            field = value
            invalidate()
        }

    var dotColor : Int
        get() = dotPaint.color
        set(value) {
            dotPaint.color = value
            invalidate()
        }

    private val dotRadius = resources.getDimension(R.dimen.pin_dot_radius)
    private val dotSpacing = resources.getDimension(R.dimen.pin_dot_spacing)
    private val verticalGap = resources.getDimension(R.dimen.pin_vertical_gap)
    private val strokeWidth = resources.getDimension(R.dimen.pin_line_stroke_width)
    private val fixedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
        resources.getDimensionPixelOffset(
            R.dimen.pin_view_width
        ), MeasureSpec.EXACTLY)
    /**
     * Height fits one dot diameter, the vertical gap and the line stroke, each truncated to int
     * separately.
     */
    private val fixedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
        dotRadius.toInt() * 2 + verticalGap.toInt() + strokeWidth.toInt(),
        MeasureSpec.EXACTLY)
    private val dotPaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
    }
    private val linePaint = Paint().apply {
        color = context.getColor(R.color.pin_line)
        strokeWidth = this@PinView.strokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(fixedWidthMeasureSpec, fixedHeightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Left edge of the dot row, since n dots take n diameters plus n-1 spacings; e.g. width
        // 200, radius 5, spacing 10 and 3 dots give (200-50)/2 = 75.
        val startX = (measuredWidth - (pin.length * (dotRadius * 2) + (pin.length - 1) * dotSpacing)) / 2
        for (i in pin.indices) {
            val cx = startX + dotRadius + i * ((dotRadius * 2) + dotSpacing)
            val cy = dotRadius
            canvas.drawCircle(cx, cy, dotRadius, dotPaint)
        }
        // The line is drawn one stroke width above the bottom edge.
        canvas.drawLine(0f, (height - strokeWidth),
            measuredWidth.toFloat(), (height - strokeWidth), linePaint)
    }
}
