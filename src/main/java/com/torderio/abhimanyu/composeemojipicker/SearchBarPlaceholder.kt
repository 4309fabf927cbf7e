package com.torderio.abhimanyu.composeemojipicker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Placeholder text of the search field
 */
internal class SearchBarPlaceholder(
    private val text: String,
    private val textStyle: TextStyle,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Draws unless p2 masked with 0xb equals exactly 0x2 and p1.skipping is true. For example, p2 =
        // 0x3 masks to 0x3, so it draws.
        if (p2 and 0xb != 0x2 || !p1.skipping) {
            // Only the text and the style with the color put in are given.
            val content: @Composable () -> Unit = {
                Text(text = text, style = textStyle.copy(color = Color(color.toULong())))
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(p1, 0)
        } else {
            // Reached only when the mask gives 0x2 and p1.skipping returned true.
            p1.skipToGroupEnd()
        }
    }
}
