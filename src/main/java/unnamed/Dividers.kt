package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A full-width divider line of [thickness] dp in the packed colour [color], for compiled-form callers. */
object Dividers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun divider(thickness: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier?) {
        val content: @Composable () -> Unit = { HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong())) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
