/*
 * Renders the picker's error UI as a lazy list item, ignoring the item scope; one shared instance
 * lives in the companion object.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ComposableSingletonsBottomSheetLambda1 : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // changed = 16 masks to 16 and may skip; changed = 17 masks to 17 and renders.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ComposeEmojiPickerErrorUI(0, composer)
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsBottomSheetLambda1()
    }
}
