/*
 * Edit text whose typeface is reloaded through InterTextView.load whenever textWeight is set.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.common.util.Fonts
class InterEditText(context: Context, attrs: AttributeSet?): AppCompatEditText(context, attrs) {
    var textWeight = Fonts.Weight.SemiBold
        set(value) {
            field = value
            setTypeface(InterTextView.load(context, value))
        }

    init {
        // Initializers skip the setter; this assignment applies the default typeface.
        textWeight = Fonts.Weight.SemiBold
    }
}
