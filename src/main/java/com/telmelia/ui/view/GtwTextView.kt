/*
 * Switches the text view between a bold and an oblique font resource, loading each font on first
 * use into an array cache shared by all instances.
 */
package com.telmelia.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.telmelia.R
import kotlin.properties.Delegates

class GtwTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    var oblique by Delegates.observable(false) { _, _, value ->
        val nvalue = if (value) 1 else 0
        val typeface =
            fontCache[nvalue] ?: ResourcesCompat.getFont(context, fontIds[nvalue])!!.also { fontCache[nvalue] = it }
        setTypeface(typeface)
    }

    init {
        // Delegates.observable runs its callback on every assignment, even an unchanged one, so
        // this applies the bold font at construction.
        oblique = false
    }

    companion object {
        val fontCache = arrayOfNulls<Typeface>(2)
        val fontIds = arrayListOf(R.font.gt_bold, R.font.gt_oblique)
    }
}
