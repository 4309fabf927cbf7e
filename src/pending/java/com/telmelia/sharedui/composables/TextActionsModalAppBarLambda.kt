/*
 * Row-content body that calls a_2.j with onDismissRequest and enabled. Its content is a
 * TextActionsModalButtonLambda built from text, changed and enabled, wrapped under key 496938594.
 * Other slots are passed as null. The flag test and A() can route the run to S() instead.
 */
package com.telmelia.sharedui.composables

import core.UnitResult
import functions.Callback
import functions.TriFunction
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import runtime.Composer

internal class TextActionsModalAppBarLambda(
    @JvmField val onDismissRequest: Callback,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val text: String,
) : Lambda<Any?>(3),
    TriFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val int = (p3 as Int)
        if (int.and(81) != 16 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            // Bits 16–18 of changed move to bits 7–9, and bits 19–21 move to bits 1–3, both ORed
            // with 805306368. For example, changed 65536 gives 128 or 805306368, which is
            // 805306496.
            androidx.compose.material.a_2.j(
                onDismissRequest,
                null,
                enabled,
                null,
                null,
                ComposableLambdas.composableLambda(
                    composer,
                    496938594,
                    TextActionsModalButtonLambda(text, changed, enabled),
                ),
                composer,
                (changed shr 9 and 896) or (changed shr 18 and 14 or 805306368),
                506,
            )
        } else {
            (composer as androidx.compose.runtime.d_2).S()
        }
        return UnitResult.INSTANCE
    }
}
