package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.Icon as MaterialIcon

/**
 * Material 3 painter [MaterialIcon] for compiled-form callers, which cannot name its mangled JVM
 * method. They pass the painter, the content description, the modifier and the tint as a packed
 * colour, then the composer, the changed word and the default mask; the mask keeps Icon's own bit
 * positions (modifier at bit 2, tint at bit 3), so a left-out modifier is no modifier and a
 * left-out tint is the current content colour. The callers name it under several spellings.
 */
object IconComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            MaterialIcon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun TintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun drawIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun DrawIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun iconImage(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun IconImage(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, mask)
}
