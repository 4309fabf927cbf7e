/*
 * Draws a column with rounded corners that puts a header slot above a content slot, on the default
 * background colour. It skips the call when the composer allows it. Each slot gets its own bits
 * from the stored changed flags.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.telmelia.R

internal class FullScreenBottomSheetContentLambda(
    private val modifier: Modifier,
    private val header: (Composer, Int) -> Unit,
    private val changed: Int,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // RoundedCornerShape with an Int takes a percentage of the shorter side, so the corner
            // radius grows with the sheet's size.
            val shape = RoundedCornerShape(15)
            // Clipping comes before background so the fill follows the rounded corners and does
            // not paint square corners.
            // Column holding the header above the content
            val column: @Composable () -> Unit = {
                Column(modifier.clip(shape).background(colorResource(R.color.background_default))) {
                    // Shifting by 3 for the header and by 6 for the content picks out each slot's
                    // field of the stored flags.
                    header.invoke(currentComposer, (changed shr 3) and 0xe)
                    content.invoke(currentComposer, (changed shr 6) and 0xe)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (column as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
