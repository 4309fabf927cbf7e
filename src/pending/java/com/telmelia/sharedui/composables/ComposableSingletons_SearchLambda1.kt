/*
 * A single shared composable that shows SearchSlotContent unless the composer can skip it.
 */
package com.telmelia.sharedui.composables

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object SearchLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping requires (changed and 0xb) to equal exactly 2; otherwise SearchSlotContent is
        // called with changed 0.
        if (changed and 0xb xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        AppBarComposablesKt.SearchSlotContent(composer, 0)
    }
}
