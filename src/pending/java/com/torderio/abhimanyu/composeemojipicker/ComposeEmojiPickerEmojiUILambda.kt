/*
 * Holds every argument of one emoji cell, including its colour, paddings, style, label, timeout
 * and click handlers, so the cell can be drawn again given only a composer. The flags it passes
 * come from ChangedFlags.update(1), not from the incoming value.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.runtime.Composer

import recomposition.ChangedFlags

import text.TextAppearance

import ui.UiElement

internal class ComposeEmojiPickerEmojiUILambda(
    val emoji: UiElement,
    val backgroundColor: Long,
    val startPadding: Float,
    val endPadding: Float,
    val textStyle: TextAppearance,
    val label: String,
    val timeout: Long,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = ChangedFlags.update(1)
        ComposeEmojiPickerEmojiUI(emoji, backgroundColor, startPadding, endPadding, textStyle, label, timeout, onClick, onLongClick, composer, flags)
    }
}
