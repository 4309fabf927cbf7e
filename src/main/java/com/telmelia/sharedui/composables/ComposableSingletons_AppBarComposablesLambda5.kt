/*
 * A single shared RowScope composable body; its only work is the skip decision.
 */
package com.telmelia.sharedui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object AppBarComposablesLambda5 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skipping requires (changed and 0x51) to equal 0x10. For example, 0x30 masks to 0x10 and
        // can skip, while 0x50 masks to 0x50 and runs through.
        if (changed and 0x51 xor 0x10 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
    }
}
