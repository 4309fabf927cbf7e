/*
 * Draws the empty-state UI with the given composer, passing flags from ChangedFlags.update(1)
 * instead of either changed value.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.runtime.Composer

import recomposition.ChangedFlags

internal class ComposeEmojiPickerEmptyUILambda(changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ComposeEmojiPickerEmptyUI(ChangedFlags.update(1), composer)
    }
}
