/*
 * A single shared Box-scoped composable that, unless skipped, renders MediaPlaceholder for any
 * item passed in.
 */
package com.telmelia.sharedui.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import rw.c_2

internal object MediaGalleryLambda2 :
    Lambda<Unit>(4), Function4<BoxScope, c_2, Composer, Int, Unit> {

    override fun invoke(
        boxScope: BoxScope,
        it: c_2,
        composer: Composer,
        changed: Int,
    ) {
        // Skipping needs (changed and 0x281) to be exactly 0x80. For example, 0x280 masks to
        // 0x280, xors to 0x200 and is therefore drawn.
        if (changed and 0x281 xor 0x80 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        AppBarComposablesKt.MediaPlaceholder(composer, 0)
    }
}
