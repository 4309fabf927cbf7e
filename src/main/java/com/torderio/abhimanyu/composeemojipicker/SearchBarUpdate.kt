/*
 * Captures every argument of one ComposeEmojiPickerSearchBar call so the call can be run again
 * with a new Composer. Each invoke repeats the call with the same stored values and the composer
 * it is handed, while its own p2 flags are never read.
 */
package com.torderio.abhimanyu.composeemojipicker

import unnamed.ChangedFlags

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

internal class SearchBarUpdate(
    private val modifier: Modifier,
    private val autoFocus: Boolean,
    private val backgroundColor: Long,
    private val searchBarColor: Long,
    private val query: String,
    private val textColor: Long,
    private val textStyle: TextStyle,
    private val placeholder: String,
    private val placeholderColor: Long,
    private val placeholderStyle: TextStyle,
    private val cursorBrush: SolidColor,
    private val onSearch: Function0<Unit>,
    private val onQueryChange: Function1<String, Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags get bit 0x1 set before passing through ChangedFlags.update; for
        // example, changed = 0x6 becomes 0x7.
        ComposeEmojiPickerSearchBarKt.ComposeEmojiPickerSearchBar(
            modifier,
            autoFocus,
            backgroundColor,
            searchBarColor,
            query,
            textColor,
            textStyle,
            placeholder,
            placeholderColor,
            placeholderStyle,
            cursorBrush,
            onSearch,
            onQueryChange,
            p1,
            ChangedFlags.update(changed or 0x1),
        )
    }
}
