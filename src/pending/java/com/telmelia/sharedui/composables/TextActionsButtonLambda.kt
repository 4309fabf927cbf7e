/*
 * Label for a text action. When enabled, the color is what d_2.n returns for
 * R.color.primary_default, otherwise for R.color.gray_4. That color and AppTypography.actionLabel
 * are passed with text to x0_2.b. Each color branch calls Y with its own key. One t(false) follows
 * whichever branch ran, so both paths make the same number of calls.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.x0_2
import com.telmelia.R
import core.UnitResult
import functions.TriFunction
import kotlin.jvm.internal.Lambda
import runtime.Composer
import theme.AppTypography

internal class TextActionsButtonLambda(
    @JvmField val text: String,
    @JvmField val changed: Int,
    @JvmField val enabled: Boolean,
) : Lambda<Any?>(3),
    TriFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val int = (p3 as Int)
        // Flag value 18 gives 16, and with A() true only S() runs. Flag value 17 gives 17, so the
        // label is always drawn.
        if (int.and(81) != 16 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            val style = AppTypography.actionLabel
            val composerImpl: androidx.compose.runtime.d_2
            val n1: Long
            if (enabled) {
                composerImpl = composer as androidx.compose.runtime.d_2
                // The enabled and disabled branches use different Y keys, so switching enabled
                // changes which key is passed.
                composerImpl.Y(-1105365960)
                n1 = com.bumptech.glide.d_2.n(R.color.primary_default, composerImpl)
            } else {
                composerImpl = composer as androidx.compose.runtime.d_2
                composerImpl.Y(-1105365933)
                n1 = com.bumptech.glide.d_2.n(R.color.gray_4, composerImpl)
            }
            // This single t(false) follows either Y call and precedes x0_2.b.
            composerImpl.t(false)
            // changed and 14 keeps bits 1–3 of changed in place. For example, changed 7 gives 6.
            x0_2.b(
                text,
                null,
                n1,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                changed and 14,
                1572864,
                65530,
            )
            return UnitResult.INSTANCE
        } else {
            (composer as androidx.compose.runtime.d_2).S()
            return UnitResult.INSTANCE
        }
    }
}
