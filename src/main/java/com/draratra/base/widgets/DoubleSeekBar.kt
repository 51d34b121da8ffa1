/*
 * Draws a grey track, the selected span in the main colour, two thumbs and their values on one
 * line near the bottom of the view. A touch picks a thumb and records it in dragging; each move
 * turns x into a value with valueAt and passes it to the same setters callers use, which clamp it.
 * xOf and valueAt convert in opposite directions over the inset track between left() and right().
 */
package com.draratra.base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.draratra.base.R

/**
 * A range bar with a low and a high thumb over the whole numbers min..max; each thumb's value is
 * drawn above it. Dragging a thumb reports (low, high) to the changed listener. Unless overlap is
 * allowed, the low thumb stays at least one below the high one.
 */
class DoubleSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = context.resources.displayMetrics.density
    private val thumbRadius = 9 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5"); strokeWidth = 3 * density }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.main_color); strokeWidth = 3 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = rangePaint.color; style = Paint.Style.STROKE; strokeWidth = 1.5f * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.color_444); textSize = 11 * density; textAlign = Paint.Align.CENTER }

    private var minValue = 0
    private var maxValue = 100
    private var curMin = 0
    private var curMax = 100
    private var overlap = true
    private var dragging = 0 // 0 none, 1 low thumb, 2 high thumb
    private var changedListener: ((Int, Int) -> Unit)? = null

    /** Sets the range max..min and puts the thumbs at its ends. */
    fun setRange(max: Int, min: Int) {
        minValue = minOf(min, max)
        maxValue = maxOf(min, max)
        resetThumbs()
    }

    /** Moves both thumbs back to the ends of the range, without telling the listener. */
    fun resetThumbs() {
        curMin = minValue
        curMax = maxValue
        invalidate()
    }

    fun setOverlNumber(overlap: Boolean) {
        this.overlap = overlap
    }

    fun setChangedListener(listener: (miniValue: Int, maxValue: Int) -> Unit) {
        changedListener = listener
    }

    fun setCurMinValue(value: Int) {
        // The upper bound is kept at least minValue, so coerceIn never gets an empty range, which
        // it would reject. Example with 0..100, no overlap and curMax 40: a request for 55 becomes
        // 39.
        curMin = value.coerceIn(minValue, maxOf(minValue, curMax - gap()))
        invalidate()
    }

    fun setCurMaxValue(value: Int) {
        // Mirror of setCurMinValue: the lower bound never passes maxValue. With 0..100, no overlap
        // and curMin 30, a request for 10 becomes 31.
        curMax = value.coerceIn(minOf(maxValue, curMin + gap()), maxValue)
        invalidate()
    }

    private fun gap() = if (overlap || maxValue == minValue) 0 else 1

    /**
     * The track is inset by one thumb radius plus 1 dp from each padded side, so a thumb at either
     * end is drawn whole.
     */
    private fun left() = paddingLeft + thumbRadius + density

    private fun right() = width - paddingRight - thumbRadius - density

    private fun xOf(value: Int): Float {
        // When max equals min the span is taken as 1, which avoids a division by zero and puts
        // every value at left(). Example: left 20, right 220, range 0..100, value 25 gives x 70.
        val span = (maxValue - minValue).coerceAtLeast(1)
        return left() + (right() - left()) * (value - minValue) / span
    }

    private fun valueAt(x: Float): Int {
        // The divisor is at least 1 px for a view not yet laid out, and an x beyond either end
        // clamps to min or max. Example: on the track above, x 71 gives a fraction of 0.255, so
        // 25.5 rounds to 26.
        val fraction = ((x - left()) / (right() - left()).coerceAtLeast(1f)).coerceIn(0f, 1f)
        return minValue + Math.round(fraction * (maxValue - minValue))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Thumb centres sit one radius plus 1 dp above the bottom padding, and the value text sits
        // 4 dp above the tops of the thumbs.
        val cy = height - paddingBottom - thumbRadius - density
        val lowX = xOf(curMin)
        val highX = xOf(curMax)
        canvas.drawLine(left(), cy, right(), cy, trackPaint)
        canvas.drawLine(lowX, cy, highX, cy, rangePaint)
        for (x in floatArrayOf(lowX, highX)) {
            canvas.drawCircle(x, cy, thumbRadius, thumbPaint)
            canvas.drawCircle(x, cy, thumbRadius, thumbStroke)
        }
        val textY = cy - thumbRadius - 4 * density
        canvas.drawText(curMin.toString(), lowX, textY, textPaint)
        canvas.drawText(curMax.toString(), highX, textY, textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie the low thumb moves left and the high one right.
                val lowD = Math.abs(event.x - xOf(curMin))
                val highD = Math.abs(event.x - xOf(curMax))
                dragging = if (lowD < highD || (lowD == highD && event.x < xOf(curMin))) 1 else 2
                // Keeps a scrolling parent from taking over the drag until UP or CANCEL releases
                // it.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = 0
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true claims the gesture, and that is what brings the later MOVE and UP events
        // here.
        return true
    }

    private fun moveTo(x: Float) {
        val oldMin = curMin
        val oldMax = curMax
        if (dragging == 1) setCurMinValue(valueAt(x)) else if (dragging == 2) setCurMaxValue(valueAt(x))
        // Comparing against the old pair keeps clamped moves that change nothing from reaching the
        // listener; with dragging 0 nothing moves.
        if (oldMin != curMin || oldMax != curMax) changedListener?.invoke(curMin, curMax)
    }
}
