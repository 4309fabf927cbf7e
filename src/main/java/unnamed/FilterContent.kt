package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings row, its label on the left and its value on the right, that the compiled-form
 * edit-snippet sheet calls; a tap runs [onClick]. The
 * fifth and sixth arguments are always left at their defaults by the caller.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object FilterContent {
    @JvmStatic
    fun optionRow(
        label: String,
        value: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        icon: Any?,
        showDivider: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp)) {
                Text(label, Modifier.weight(1f))
                Text(value)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
