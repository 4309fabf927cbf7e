/*
 * ComposeEmojiPickerSearchBar opens a restart group, composes the private SearchBar inside it, and
 * on closing the group registers an update scope that can recompose it later with the same
 * arguments. SearchBar reads the focus manager and keyboard controller from composition locals and
 * remembers one FocusRequester. It shares that requester between the autofocus effect and the text
 * field's modifier. Colors arrive as Long values and become Color through their ULong bits.
 */
package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The emoji picker's search bar in compiled form: [SearchBarUpdate] restarts it with the same
 * arguments. A single-line search field in a padded strip of [backgroundColor]; its decoration
 * ([SearchBarContent]) draws the search icon, the placeholder while the query is empty and a close
 * icon while it is not blank. With [autoFocus] the field takes the focus and shows the keyboard
 * once ([SearchBarFocusAndSearch]); the keyboard's search action calls [onSearch].
 */
internal object ComposeEmojiPickerSearchBarKt {
    @JvmStatic
    fun ComposeEmojiPickerSearchBar(
        modifier: Modifier,
        autoFocus: Boolean,
        backgroundColor: Long,
        searchBarColor: Long,
        query: String,
        textColor: Long,
        textStyle: TextStyle,
        placeholder: String,
        placeholderColor: Long,
        placeholderStyle: TextStyle,
        cursorBrush: SolidColor,
        onSearch: () -> Unit,
        onQueryChange: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Everything composed until endRestartGroup belongs to this group, so the two calls must
        // stay paired.
        val restart = composer.startRestartGroup(-1407183570)
        val content: @Composable () -> Unit = {
            SearchBar(
                modifier, autoFocus, backgroundColor, searchBarColor, query, textColor, textStyle,
                placeholder, placeholderColor, placeholderStyle, cursorBrush, onSearch, onQueryChange,
            )
        }
        // The lambda runs with this group's composer and a changed mask of 0, so no argument is
        // treated as known to be unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(restart, 0)
        // endRestartGroup returns null when nothing in the group can invalidate it. Only otherwise
        // is the update scope set, and it carries the caller's changed mask so a restart passes
        // the same values back in.
        restart.endRestartGroup()?.updateScope(
            SearchBarUpdate(
                modifier, autoFocus, backgroundColor, searchBarColor, query, textColor, textStyle,
                placeholder, placeholderColor, placeholderStyle, cursorBrush, onSearch, onQueryChange,
                changed,
            ),
        )
    }

    @Composable
    private fun SearchBar(
        modifier: Modifier,
        autoFocus: Boolean,
        backgroundColor: Long,
        searchBarColor: Long,
        query: String,
        textColor: Long,
        textStyle: TextStyle,
        placeholder: String,
        placeholderColor: Long,
        placeholderStyle: TextStyle,
        cursorBrush: SolidColor,
        onSearch: () -> Unit,
        onQueryChange: (String) -> Unit,
    ) {
        // keyboardController can be null when no software keyboard controller is provided; it is
        // handed to the effect as it is.
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // remember keeps one requester across recompositions. The effect therefore requests focus
        // on the same requester the text field's focusRequester modifier is attached to.
        val focusRequester = remember { FocusRequester() }
        // The effect is keyed on Unit, so it starts once when this branch enters composition, not
        // on every recomposition. If autoFocus later turns false, the branch leaves composition
        // and the effect is cancelled.
        if (autoFocus) {
            LaunchedEffect(Unit, SearchBarFocusAndSearch(focusRequester, keyboardController))
        }
        // The background is applied before the padding, so it fills the whole strip, including the
        // 16dp sides and the 8dp top and bottom.
        Box(
            modifier.background(Color(backgroundColor.toULong())).fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // The field is one line, 40dp high and full width. textColor replaces any color in
            // textStyle. The IME shows a search key, whose action is SearchBarClearClick built on
            // onSearch. The decoration box receives the inner text field and draws it together
            // with the search and close icons and the placeholder.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth().height(40.dp).focusRequester(focusRequester),
                textStyle = textStyle.copy(color = Color(textColor.toULong())),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = SearchBarClearClick(onSearch)),
                singleLine = true,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField ->
                    @Suppress("UNCHECKED_CAST")
                    SearchBarContent(
                        query, searchBarColor, placeholder, placeholderStyle, placeholderColor,
                        focusManager, onQueryChange,
                    ).invoke(innerTextField as (Composer, Int) -> Unit, currentComposer, 0)
                },
            )
        }
    }
}
