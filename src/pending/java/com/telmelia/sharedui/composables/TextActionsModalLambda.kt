/*
 * Two-argument body that calls a_2.j with onDismissRequest, enabled and a ContentPadding of zero
 * on all four sides. Its content is a TextActionsButtonLambda built from text, changed and
 * enabled, wrapped under key -587329102. The flag test on p2 and A() can route the run to S()
 * instead.
 */
package com.telmelia.sharedui.composables

import core.UnitResult
import functions.Callback
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.ContentPadding
import runtime.Composer

internal class TextActionsModalLambda(
    @JvmField val onDismissRequest: Callback,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val text: String,
) : Lambda<Any?>(2),
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        // p2 of 2 gives 2 and 11 = 2, and with A() true only S() runs. p2 of 3 gives 3, so the
        // call is always made.
        if ((p2 as Int).and(11) != 2 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            // One zero value fills all four ContentPadding sides.
            val size = 0.0f
            // Bits 7–9 of changed move to bits 1–3, and bits 4–6 move to bits 7–9, both ORed with
            // 905969664. For example, changed 144 gives 2 or 128 or 905969664, which is 905969794.
            androidx.compose.material.a_2.j(
                onDismissRequest,
                null,
                enabled,
                null,
                ContentPadding(size, size, size, size),
                ComposableLambdas.composableLambda(
                    composer,
                    -587329102,
                    TextActionsButtonLambda(text, changed, enabled),
                ),
                composer,
                (changed shr 6 and 14) or 905969664 or (changed shl 3 and 896),
                250,
            )
        } else {
            (composer as androidx.compose.runtime.d_2).S()
        }
        return UnitResult.INSTANCE
    }
}
