/*
 * An edit text whose measured height is capped at 240 dp.
 */
package com.telmelia.ui.view

import a0.b.h.k
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

class MaxHeightEditText(context: Context, attrs: AttributeSet?) : k(
    context,
    attrs,
) {

    var maxH: Int

    init {
        // Converts 240 dp to pixels for this screen, e.g. 480 px at a density of 2.
        maxH = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            240f,
            context.resources.displayMetrics
        )).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced by AT_MOST maxH, so the view may come out shorter
        // but is measured to at most maxH.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST)
        )
    }
}
