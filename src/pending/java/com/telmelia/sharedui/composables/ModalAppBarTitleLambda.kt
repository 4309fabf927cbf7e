/*
 * Title slot for a modal app bar. When title is non-null, it calls x0_2.b with the title, the
 * value d_2.n returns for R.color.gray_1, and AppTypography.modalTitle. A null title makes no call
 * at all. The flag test and A() can route the whole run to S() instead.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material3.x0_2
import com.telmelia.R
import core.UnitResult
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import theme.AppTypography

internal class ModalAppBarTitleLambda(
    @JvmField val title: String?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2),
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        if ((p2 as Int).and(11) != 2 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            // The color and style are read only inside this branch, so a null title reads neither.
            if (title != null) {
                val style = AppTypography.modalTitle
                val color = com.bumptech.glide.d_2.n(R.color.gray_1, composer)
                // changed shr 6 and 14 moves bits 7–9 of changed to bits 1–3. For example, changed
                // 128 gives 2, and changed 64 gives 0.
                x0_2.b(
                    title,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    changed shr 6 and 14,
                    1572864,
                    65530,
                )
            }
        } else {
            (composer as androidx.compose.runtime.d_2).S()
        }
        return UnitResult.INSTANCE
    }
}
