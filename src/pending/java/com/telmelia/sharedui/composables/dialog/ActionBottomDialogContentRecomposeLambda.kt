/*
 * Calls ActionBottomDialogContent again with every stored argument when its scope has to
 * recompose.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import collection.ActionList

internal class ActionBottomDialogContentRecomposeLambda(
    private val title: String,
    private val subtitle: String,
    private val actions: ActionList,
    private val actionLabel: String,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The stored changed flags are ORed with 1 and passed
        // through updateChangedFlags, and defaultFlags pass unchanged, so the re-run gets the same
        // inputs as the first call.
        ActionBottomDialogContent(
            title, subtitle, actions, actionLabel, onAction, onDismiss, modifier, composer,
            updateChangedFlags(changed or 1), defaultFlags,
        )
    }
}
