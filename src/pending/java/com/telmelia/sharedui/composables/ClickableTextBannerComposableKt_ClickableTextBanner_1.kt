/*
 * This is the column-scoped body of a clickable banner. Unless skipped, it wraps the caller's
 * content in a padded Box and hands that content flags derived from the banner's captured changed
 * value, not from this body's own.
 */
package com.telmelia.sharedui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class ClickableTextBannerComposableKt_ClickableTextBanner_1(
    private val changed: Int,
    private val content: Function2<Composer, Int, Unit>,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed1: Int,
    ) {
        // The body runs unless (changed1 and 0x51) equals 0x10 while the composer is skipping.
        if (changed1 and 0x51 xor 0x10 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The padding is 14 dp at start and end and 10 dp at top and bottom, which adds 28 dp of
        // width and 20 dp of height. For the content's flags, a changed value of 0x30 shifts right
        // by 3 to 6 and stays 6 after masking with 0xe; 0x18 gives 3, which masks to 2.
        Box(
            modifier = Modifier.padding(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 10.dp),
            contentAlignment = xb.d_2.C0,
        ) {
            // The content receives the banner's changed bits for its own parameter slot.
            content.invoke(composer, changed shr 3 and 0xe)
        }
    }
}
