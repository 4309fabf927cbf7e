/*
 * Renders the picker's divider as a lazy list item, ignoring the item scope, and skips the group
 * when the composer allows; one shared instance lives in the companion object.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.torderio.abhimanyu.composeemojipicker.utils.ComposeEmojiPickerDivider

internal class ComposableSingletonsBottomSheetLambda4 : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // changed = 16 masks to 16 and may skip; changed = 17 masks to 17 and renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeEmojiPickerDivider(0, composer)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsBottomSheetLambda4()
    }
}
