/*
 * Calls FullScreenBottomSheetComposable again with the stored modifier, header and content.
 * changed is ORed with 1 and passed through updateChangedFlags, and defaultFlags are kept as
 * given.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class FullScreenBottomSheetRecomposeLambda(
    private val modifier: Modifier?,
    private val header: (Composer, Int) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FullScreenBottomSheetComposable(modifier, header, content, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
