/*
 * Draws the error UI with the given composer, passing flags from ChangedFlags.update(1) instead of
 * either changed value.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.runtime.Composer

import recomposition.ChangedFlags

internal class ComposeEmojiPickerErrorUILambda(changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ComposeEmojiPickerErrorUI(ChangedFlags.update(1), composer)
    }
}
