/*
 * Applies a DrawStyle to spanned text by setting the TextPaint to fill or to stroke, and for
 * strokes copies width, miter, join and cap onto the paint.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class DrawStyleSpan(
    val style: DrawStyle,
) : CharacterStyle(),
    UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored.
        if (textPaint == null) return
        when (style) {
            Fill -> {
                textPaint.style = Paint.Style.FILL
            }

            is Stroke -> {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = style.width
                textPaint.strokeMiter = style.miter
                // Join values outside the three known ones fall back to MITER; caps likewise fall
                // back to BUTT.
                textPaint.strokeJoin =
                    when (style.join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                textPaint.strokeCap =
                    when (style.cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                // Any earlier path effect on the paint is cleared.
                textPaint.pathEffect = null
            }
        }
    }
}
