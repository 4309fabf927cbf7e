/*
 * A single shared composable body that takes a Composer and changed flags; its only step is
 * deciding whether to skip.
 */
package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object AppBarComposablesLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Infix operators bind tighter than ==, so this tests ((changed and 0xb) xor 0x2) == 0.
        // With changed 2 the result is 0, and the body skips if the composer allows it; with
        // changed 3 the result is 1, so it falls through.
        if (changed and 0xb xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
    }
}
