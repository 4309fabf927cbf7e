package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Close icon for the search bar; a click clears the focus and the query
 */
internal class SearchBarCloseIcon(
    private val focusRequester: androidx.compose.ui.focus.FocusManager,
    private val onValueChange: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Same draw test as the placeholder: p2 masked with 0xb must be 0x2 and p1.skipping true to
        // skip drawing.
        if (p2 and 0xb != 0x2 || !p1.skipping) {
            // The rounded close icon of the material icons library.
            val closeIcon = Icons.Rounded.Close
            // A new SearchBarCloseClick is made on each draw, so the click always sees the current
            // focusRequester and onValueChange.
            val content: @Composable () -> Unit = {
                Icon(
                    closeIcon, null,
                    Modifier.clip(CircleShape)
                        .clickable(onClick = SearchBarCloseClick(focusRequester, onValueChange))
                        .padding(6.dp).size(20.dp),
                )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p1, 0)
        } else {
            // Reached only when the mask gives 0x2 and p1.skipping returned true.
            p1.skipToGroupEnd()
        }
    }
}
