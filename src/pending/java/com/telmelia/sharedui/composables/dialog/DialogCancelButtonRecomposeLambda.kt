/*
 * Calls DialogCancelButton again with the stored modifier and onClick on recomposition. The flags
 * come before the composer, modifier and onClick, an order unlike the other re-run lambdas.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class DialogCancelButtonRecomposeLambda(
    private val changed: Int,
    private val defaultFlags: Int,
    private val modifier: Modifier?,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DialogCancelButton(updateChangedFlags(changed or 1), defaultFlags, composer, modifier, onClick)
    }
}
