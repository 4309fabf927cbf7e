/*
 * A text view that renders in one of nine Inter font resources, chosen by a Fonts.Weight. Setting
 * textWeight loads the matching typeface through the companion's load, which keeps each loaded
 * typeface in a shared cache so every instance reuses it. The init block sets SemiBold so a new
 * view shows that face at once.
 */
package com.telmelia.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.common.util.Fonts
import com.telmelia.R

class InterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(
    context, attrs, 0
) {

    companion object {

        private val fontIds = listOf(
            R.font.inter100,
            R.font.inter200,
            R.font.inter300,
            R.font.inter400,
            R.font.inter500,
            R.font.inter600,
            R.font.inter700,
            R.font.inter800,
            R.font.inter900
        )

        /**
         * Both this cache and fontIds are indexed by the weight's ordinal, so the enum's order
         * must match the list order and have at most nine entries.
         */
        private val fontCache = arrayOfNulls<Typeface>(9)

        fun load(context: Context, weight: Fonts.Weight): Typeface {
            val index = weight.ordinal
            val cached = fontCache[index]
            if (cached != null) {
                return cached
            }

            // getFont is nullable, and the !! turns a font that fails to load into a
            // NullPointerException.
            val typeface = ResourcesCompat.getFont(context, fontIds[index])!!

            fontCache[index] = typeface

            return typeface
        }

    }

    var textWeight: Fonts.Weight = Fonts.Weight.SemiBold
        set(value) {
            field = value
            typeface = load(context, value)
        }

    init {
        // Apply the default weight's typeface right away.
        textWeight = Fonts.Weight.SemiBold
    }
}
