/*
 * Calls BottomDialog again with the stored arguments when its restart scope recomposes, ignoring
 * the incoming flags.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BottomDialogRecomposeLambda(
    private val onDismissRequest: () -> Unit,
    private val modifier: Modifier?,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed is ORed with 1 and adjusted by updateChangedFlags. defaultFlags pass through, so
        // omitted arguments keep their defaults.
        BottomDialog(onDismissRequest, modifier, content, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
