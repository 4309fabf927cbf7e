package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * material3's `ButtonDefaults.buttonColors` for compiled-form callers, which pass packed colours:
 * bit 1 of [mask] set leaves the content colour at its default, bit 2 the disabled container, bit 3
 * the disabled content colour.
 */
object ButtonColorsDefaults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, mask: Int): ButtonColors {
        val read: @Composable () -> ButtonColors = {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = if (mask and 2 != 0) defaults.contentColor else Color(contentColor.toULong()),
                disabledContainerColor = if (mask and 4 != 0) defaults.disabledContainerColor else Color(disabledContainerColor.toULong()),
            )
        }
        return (read as (Composer, Int) -> ButtonColors).invoke(composer, 0)
    }
}
