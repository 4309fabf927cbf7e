/*
 * Renders a six-digit numeric entry field as six evenly spaced slots, drawing each typed digit
 * centered in its slot and a faint dot in each empty one. The length filter, the slot loop in
 * onDraw and the digitWidths lookup all assume six characters, so they must change together.
 * onTextChanged measures character widths that onDraw then uses to center glyphs.
 */
package com.telmelia.sharedui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.telmelia.android.common.ViewExtensions
import iu.NoSelectionActionModeCallback

class VerificationCodeEditText(
    context: Context,
    attrs: AttributeSet,
) : AppCompatEditText(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Scratch rectangle that onDraw fills first with the canvas clip bounds and then with the text
     * bounds, so no rectangle is allocated while drawing.
     */
    private val clipBounds = Rect()
    private val textPaint: Paint
    private val placeholderPaint: Paint
    /**
     * Advance width of each character of the current text, indexed by slot; rebuilt on every text
     * change and read only for slots that hold a character.
     */
    private lateinit var digitWidths: FloatArray
    private val dotRadius: Float

    init {
        // A resource id of 0 removes the background, so only the custom slots show.
        setBackgroundResource(DEFAULT_STATE)
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        textPaint = Paint(paint).apply {
            color = textColors.defaultColor
            textAlign = Paint.Align.LEFT
        }

        placeholderPaint = Paint(paint).apply {
            style = Paint.Style.FILL
            color = textColors.defaultColor
            alpha = 153
        }

        inputType = InputType.TYPE_CLASS_NUMBER

        dotRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            resources.displayMetrics
        )

        isCursorVisible = false
        isLongClickable = false
        setTextIsSelectable(false)

        customSelectionActionModeCallback = NoSelectionActionModeCallback()

        // Keeps the selection at the end of the entered code
        ViewExtensions.runDelayed(this, 300L) {
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Super is never called, so the EditText's own text rendering is skipped and only the slot
     * digits and dots are drawn.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text // get current text
        if (text == null)
            return
        val availableWidth = width - paddingRight - paddingLeft
        // Six slots share the width left after five 24-pixel gaps (5 × 24 = 120); with 360 px
        // available and no padding each slot is 40 px wide and centers fall at 20, 84, 148 and so
        // on.
        val rectangleWidth = (availableWidth - 120f) / 6
        canvas.getClipBounds(clipBounds)
        // The clip height must be read here, before getTextBounds overwrites clipBounds below.
        val height = clipBounds.height()
        // Draw dots here
        var startX = paddingLeft
        for (i in 0 until 6) {
            val cx = startX + rectangleWidth / 2f
            if (text.length <= i) {
                canvas.drawCircle(
                    cx,
                    this.height / 2f,
                    dotRadius,
                    placeholderPaint
                )
            }
            textPaint.getTextBounds(text.toString().toCharArray(), 0, text.length, clipBounds)
            if (text.length > i) {
                // Baseline that vertically centers the bounding box of the whole text, so every
                // digit shares one baseline.
                val bottom = (height / 2f) + (clipBounds.height() / 2f) - clipBounds.bottom
                canvas.drawText(text, i, i + 1, cx - digitWidths[i] / 2, bottom, textPaint)
            }

            startX += (rectangleWidth + 24f).toInt()
        }
    }



    /**
     * Widths are measured with the view's paint over the whole text, giving digitWidths[i] as the
     * advance of character i for centering in onDraw.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // called when the text is changing
        if (text != null) {
            digitWidths = FloatArray(text.length)
            paint.getTextWidths(getText(), 0, text.length, digitWidths)
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }
}
