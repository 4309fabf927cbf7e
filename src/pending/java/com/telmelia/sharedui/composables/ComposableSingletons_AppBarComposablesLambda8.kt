/*
 * A single shared composable that, unless skipped, shows the literal text "Title" with a style
 * read from the composition.
 */
package com.telmelia.sharedui.composables

import androidx.compose.material.k0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import c1.c0_2
import kotlin.jvm.internal.Lambda

internal object AppBarComposablesLambda8 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb xor 0x2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // consume returns the value currently provided for that composition local. The as cast
        // throws if that value is not a c0_2; otherwise its c field supplies the text style.
        Text(
            text = "Title",
            style = (composer.consume(k0_2.a) as c0_2).c,
        )
    }
}
