/*
 * Draws a row of bars, one per sample (ten by default), either rising from the bottom (Level) or
 * mirrored around the vertical centre (Waveform). pushSample shifts the sample window left,
 * appends a value from provider, redraws and reposts itself through the view's handler every 33
 * ms. One call therefore starts a loop that continues while a handler is available. Without a
 * provider the loop only redraws.
 */
package com.telmelia.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telmelia.R

/**
 * View rendering a simple level indicator or waveform.
 */
class LevelAnimator(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    enum class RenderType {
        Level, Waveform
    }

    val paint: Paint = Paint()
    var data: FloatArray = FloatArray(10) { 0f }

    var renderType: RenderType = RenderType.Waveform

    var provider: (() -> Float)? = null

    init {
        paint.isAntiAlias = true
        paint.color = context.getColor(R.color.colorPrimary)
        paint.alpha = 127
    }

    val runnable = Runnable { pushSample() }

    fun pushSample() {
        provider?.also {
            // Builds a new array shifted one slot left, e.g. [a, b, c] becomes [b, c, 0], and the
            // last slot is then overwritten with the fresh sample.
            data = FloatArray(data.size) { index ->
                if (index + 1 < data.size) data[index + 1] else 0f
            }.also {
                it[it.size - 1] = provider!!()
            }
        }
        invalidate()
        handler?.postDelayed(
            runnable,
            33
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = data.size
        val gap = 2
        // Each bar gets an equal share of the width, e.g. a width of 99 with 10 samples gives w =
        // 10.
        val w: Float = ((width + 1f)) / count.toFloat()
        val h = height.toFloat()

        when (renderType) {
            RenderType.Level -> {
                for (index in 0 until count) {
                    val x1 = w * index
                    // Samples are fractions of the height: 0 draws nothing and 1 fills the view.
                    // Each bar stops 2 px short of the next.
                    val y1 = h - data[index] * h

                    val x2 = x1 + w - gap
                    val y2 = h

                    canvas?.drawRect(x1, y1, x2, y2, paint)
                }
            }
            RenderType.Waveform -> {
                val midY = h / 2f
                for (index in 0 until count) {
                    val x1 = w * index
                    // A sample of 1 spans the full height, half above and half below midY. These
                    // bars touch, with no gap.
                    val size = data[index] * h * 0.5f
                    val y1 = midY - size

                    val x2 = w * (index + 1)
                    val y2 = midY + size

                    canvas?.drawRect(x1, y1, x2, y2, paint)
                }
            }
        }
    }
}
