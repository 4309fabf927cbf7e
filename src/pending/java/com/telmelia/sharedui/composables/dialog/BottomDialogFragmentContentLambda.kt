/*
 * Hosts a BottomDialog for a BottomDialogFragment. Its dismiss callback is remembered per fragment
 * and dismisses the fragment only while it is added, and the dialog body calls the fragment's
 * Content. The remembered callback is rebuilt only when composer.changed reports a different
 * fragment or nothing has been stored yet.
 */
package com.telmelia.sharedui.composables.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

internal class BottomDialogFragmentContentLambda(
    private val fragment: BottomDialogFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replaceable group must open before the remembered value is read and close after
            // it is stored, so the slot lines up across compositions.
            composer.startReplaceableGroup(1157296644)
            val fragment = fragment
            val invalid = composer.changed(fragment)
            var onDismissRequest = composer.rememberedValue()
            // Composer.Empty marks the first composition. In that case a callback is created and
            // stored; otherwise the stored instance is reused, so BottomDialog gets the same
            // lambda each time.
            if (invalid || onDismissRequest == Composer.Empty) {
                onDismissRequest = BottomDialogFragmentDismissLambda(fragment)
                composer.updateRememberedValue(onDismissRequest)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            BottomDialog(
                onDismissRequest as () -> Unit,
                null,
                composableLambda(composer, -1169044626, true, BottomDialogFragmentDialogContentLambda(fragment)),
                composer,
                384,
                2,
            )
        }
    }
}

internal class BottomDialogFragmentDismissLambda(
    private val fragment: BottomDialogFragment,
) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        // Once the fragment is detached, a late dismiss request does nothing.
        if (fragment.isAdded) {
            fragment.dismiss()
        }
    }
}

internal class BottomDialogFragmentDialogContentLambda(
    private val fragment: BottomDialogFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = fragment
            // Content gets the fragment both as its receiver and as its first argument.
            fragment.Content(fragment, composer, 0)
        }
    }
}
