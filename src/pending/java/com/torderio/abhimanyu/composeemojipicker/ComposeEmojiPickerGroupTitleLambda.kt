/*
 * Holds the modifier, colours, text and style of one group title, so the title can be drawn again
 * given only a composer. The flags it passes come from ChangedFlags.update(1), not from the
 * incoming value.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.runtime.Composer

import recomposition.ChangedFlags

import typography.TitleAppearance

import ui.RootModifier

internal class ComposeEmojiPickerGroupTitleLambda(
    val modifier: RootModifier,
    val textColor: Long,
    val backgroundColor: Long,
    val title: String,
    val titleStyle: TitleAppearance,
    changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = ChangedFlags.update(1)
        ComposeEmojiPickerGroupTitle(modifier, textColor, backgroundColor, title, titleStyle, composer, flags)
    }
}
