package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's [TextAlign] from the int the compiled form stores (TextAlign's own values: 1 Left,
 * 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); any other value is [TextAlign.Unspecified].
 * Kotlin callers write `TextAlignment(3)`, Java callers `TextAlignment.of(3)`.
 */
object TextAlignment {
    @JvmStatic
    fun of(value: Int): TextAlign =
        when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    operator fun invoke(value: Int): TextAlign = of(value)

    @JvmStatic
    fun center(): TextAlign = TextAlign.Center
}
