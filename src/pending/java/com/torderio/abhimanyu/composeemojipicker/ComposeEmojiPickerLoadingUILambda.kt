/*
 * Draws the loading UI with the given composer, passing flags from ChangedFlags.update(1) instead
 * of either changed value.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.runtime.Composer

import recomposition.ChangedFlags

internal class ComposeEmojiPickerLoadingUILambda(changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ComposeEmojiPickerLoadingUI(ChangedFlags.update(1), composer)
    }
}
